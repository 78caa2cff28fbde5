/*
 * Pairs a spinner row layout with typed references to its three children: two text views and an
 * arrow image. inflate creates the view tree from the layout and passes it to bind. bind checks
 * the children in the order selectedCategory, spinnerArrowIc, spinnerTv and stops at the first one
 * not found, so a returned binding has all three present.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

/**
 * Its fields cannot change after construction; getRoot returns the top-level ConstraintLayout.
 */
public final class ProposalsAndComplaintsSpinnerLayoutAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectedCategory;

  @NonNull
  public final ImageView spinnerArrowIc;

  @NonNull
  public final TextView spinnerTv;

  private ProposalsAndComplaintsSpinnerLayoutAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectedCategory, @NonNull ImageView spinnerArrowIc,
      @NonNull TextView spinnerTv) {
    this.rootView = rootView;
    this.selectedCategory = selectedCategory;
    this.spinnerArrowIc = spinnerArrowIc;
    this.spinnerTv = spinnerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProposalsAndComplaintsSpinnerLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProposalsAndComplaintsSpinnerLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters from the
    // parent. Attaching then happens only through addView, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.proposals_and_complaints_spinner_layout_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProposalsAndComplaintsSpinnerLayoutAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it holds the one that failed. For
    // example, if spinnerArrowIc is absent, id equals R.id.spinnerArrowIc and spinnerTv is never
    // searched.
    missingId: {
      id = R.id.selectedCategory;
      TextView selectedCategory = rootView.findViewById(id);
      if (selectedCategory == null) {
        break missingId;
      }

      id = R.id.spinnerArrowIc;
      ImageView spinnerArrowIc = rootView.findViewById(id);
      if (spinnerArrowIc == null) {
        break missingId;
      }

      id = R.id.spinnerTv;
      TextView spinnerTv = rootView.findViewById(id);
      if (spinnerTv == null) {
        break missingId;
      }

      return new ProposalsAndComplaintsSpinnerLayoutAdapterBinding((ConstraintLayout) rootView,
          selectedCategory, spinnerArrowIc, spinnerTv);
    }
    // The NullPointerException carries the resource name of the missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
