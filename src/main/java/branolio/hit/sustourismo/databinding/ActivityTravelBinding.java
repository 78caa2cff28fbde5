/*
 * Gives typed access to the travel screen: a divider, a RecyclerView, a title, a back arrow and a
 * background image. inflate reads activity_travel and hands it to bind. bind finds each view by id
 * in a fixed order, returns the binding when all five exist, and otherwise throws naming the first
 * one that was missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class ActivityTravelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup and no type-mismatch cast
   * can fail for it.
   */
  @NonNull
  public final View dateDivider;

  /**
   * Only the widget reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView travelBackArrow;

  @NonNull
  public final ImageView travelBg;

  private ActivityTravelBinding(@NonNull ConstraintLayout rootView, @NonNull View dateDivider,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTv,
      @NonNull ImageView travelBackArrow, @NonNull ImageView travelBg) {
    this.rootView = rootView;
    this.dateDivider = dateDivider;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.travelBackArrow = travelBackArrow;
    this.travelBg = travelBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root. parent, when given,
    // supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if recyclerView and travelBg are both absent, id holds the recyclerView id when
    // the break happens, so that is the name reported.
    missingId: {
      id = R.id.dateDivider;
      View dateDivider = rootView.findViewById(id);
      if (dateDivider == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.travelBackArrow;
      ImageView travelBackArrow = rootView.findViewById(id);
      if (travelBackArrow == null) {
        break missingId;
      }

      id = R.id.travelBg;
      ImageView travelBg = rootView.findViewById(id);
      if (travelBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other root type throws
      // ClassCastException here.
      return new ActivityTravelBinding((ConstraintLayout) rootView, dateDivider, recyclerView,
          titleTv, travelBackArrow, travelBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
