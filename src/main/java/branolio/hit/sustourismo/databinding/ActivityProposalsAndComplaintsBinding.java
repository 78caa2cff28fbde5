/*
 * Binds R.layout.activity_proposals_and_complaints, a form with a tab bar, a Spinner, a free-text
 * EditText, a Button and decoration views, to final fields. Control runs from inflate to bind to
 * the private constructor. bind resolves the seven views under the root in a fixed order and
 * aborts with a NullPointerException on the first one absent. The binding attaches no listeners
 * and reads no input; it only exposes the views, plus the root through getRoot.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityProposalsAndComplaintsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding never reads this text; collecting and checking it is up to the code holding the
   * binding.
   */
  @NonNull
  public final EditText proposalOrComplaintEt;

  @NonNull
  public final ImageView proposalsAndComplaintsBckArrow;

  @NonNull
  public final ImageView proposalsAndComplaintsLogo;

  @NonNull
  public final Spinner proposalsAndComplaintsSpinner;

  @NonNull
  public final Button sendBtn;

  /**
   * TabLayout comes from the Material Components library; this class adds no tabs, so they come
   * from the layout or the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tellUsYourOpinionTv;

  private ActivityProposalsAndComplaintsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText proposalOrComplaintEt, @NonNull ImageView proposalsAndComplaintsBckArrow,
      @NonNull ImageView proposalsAndComplaintsLogo, @NonNull Spinner proposalsAndComplaintsSpinner,
      @NonNull Button sendBtn, @NonNull TabLayout tabLayout, @NonNull TextView tellUsYourOpinionTv) {
    this.rootView = rootView;
    this.proposalOrComplaintEt = proposalOrComplaintEt;
    this.proposalsAndComplaintsBckArrow = proposalsAndComplaintsBckArrow;
    this.proposalsAndComplaintsLogo = proposalsAndComplaintsLogo;
    this.proposalsAndComplaintsSpinner = proposalsAndComplaintsSpinner;
    this.sendBtn = sendBtn;
    this.tabLayout = tabLayout;
    this.tellUsYourOpinionTv = tellUsYourOpinionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProposalsAndComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which makes false the only usable attachToParent value and
    // leaves the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProposalsAndComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_proposals_and_complaints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProposalsAndComplaintsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.proposalOrComplaintEt;
      EditText proposalOrComplaintEt = rootView.findViewById(id);
      if (proposalOrComplaintEt == null) {
        break missingId;
      }

      id = R.id.proposalsAndComplaintsBckArrow;
      ImageView proposalsAndComplaintsBckArrow = rootView.findViewById(id);
      if (proposalsAndComplaintsBckArrow == null) {
        break missingId;
      }

      id = R.id.proposalsAndComplaintsLogo;
      ImageView proposalsAndComplaintsLogo = rootView.findViewById(id);
      if (proposalsAndComplaintsLogo == null) {
        break missingId;
      }

      id = R.id.proposalsAndComplaintsSpinner;
      Spinner proposalsAndComplaintsSpinner = rootView.findViewById(id);
      if (proposalsAndComplaintsSpinner == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all seven views were found.
      id = R.id.tellUsYourOpinionTv;
      TextView tellUsYourOpinionTv = rootView.findViewById(id);
      if (tellUsYourOpinionTv == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The two ImageViews share a
      // type, so swapping them would compile but put each view in the other's field.
      return new ActivityProposalsAndComplaintsBinding((ConstraintLayout) rootView,
          proposalOrComplaintEt, proposalsAndComplaintsBckArrow, proposalsAndComplaintsLogo,
          proposalsAndComplaintsSpinner, sendBtn, tabLayout, tellUsYourOpinionTv);
    }
    // Reached only after a break, so getResourceName receives the ID of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
