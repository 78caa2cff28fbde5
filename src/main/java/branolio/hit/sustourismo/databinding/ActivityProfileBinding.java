/*
 * Binds the profile layout, R.layout.activity_profile, to sixteen typed view fields plus its
 * ConstraintLayout root. Either inflate overload builds the layout and calls bind. bind checks
 * each of the sixteen IDs in turn and constructs the binding only when all of them resolve;
 * otherwise it throws, naming the first one absent. The editable inputs (an EditText and two
 * Spinners) and the read-only text views are plain references: the binding reads and writes none
 * of their contents, so filling the spinners and reading the age text are left to the caller.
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

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteAccTv;

  @NonNull
  public final TextView profileAge;

  @NonNull
  public final ImageView profileBackArrow;

  @NonNull
  public final Button profileChangeDataBtn;

  /**
   * Typed as plain View because bind needs only the ID, so any view class used for this element in
   * the layout will bind.
   */
  @NonNull
  public final View profileCityDivider;

  @NonNull
  public final TextView profileCityOfResidence;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final View profileEmailDivider;

  @NonNull
  public final TextView profileGender;

  @NonNull
  public final View profileGenderDivider;

  @NonNull
  public final ImageView profileLogo;

  @NonNull
  public final TextView profileTitle;

  /**
   * getText on this field returns whatever the user typed, possibly empty. The binding does no
   * parsing or validation of it.
   */
  @NonNull
  public final EditText userAge;

  /**
   * No adapter is set here, and getSelectedItem returns null until an adapter with items is
   * attached.
   */
  @NonNull
  public final Spinner userCitySpinner;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final Spinner userGenderSpinner;

  /**
   * The constructor is private, so instances come only from bind, which ensures every argument is
   * non-null.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deleteAccTv,
      @NonNull TextView profileAge, @NonNull ImageView profileBackArrow,
      @NonNull Button profileChangeDataBtn, @NonNull View profileCityDivider,
      @NonNull TextView profileCityOfResidence, @NonNull TextView profileEmail,
      @NonNull View profileEmailDivider, @NonNull TextView profileGender,
      @NonNull View profileGenderDivider, @NonNull ImageView profileLogo,
      @NonNull TextView profileTitle, @NonNull EditText userAge, @NonNull Spinner userCitySpinner,
      @NonNull TextView userEmail, @NonNull Spinner userGenderSpinner) {
    this.rootView = rootView;
    this.deleteAccTv = deleteAccTv;
    this.profileAge = profileAge;
    this.profileBackArrow = profileBackArrow;
    this.profileChangeDataBtn = profileChangeDataBtn;
    this.profileCityDivider = profileCityDivider;
    this.profileCityOfResidence = profileCityOfResidence;
    this.profileEmail = profileEmail;
    this.profileEmailDivider = profileEmailDivider;
    this.profileGender = profileGender;
    this.profileGenderDivider = profileGenderDivider;
    this.profileLogo = profileLogo;
    this.profileTitle = profileTitle;
    this.userAge = userAge;
    this.userCitySpinner = userCitySpinner;
    this.userEmail = userEmail;
    this.userGenderSpinner = userGenderSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because passing true would make inflate return the parent instead
    // of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Checks run top to bottom in this order. For example, if profileCityDivider and userAge are
      // both absent, the fifth lookup fails first and the message names profileCityDivider, never
      // userAge.
      id = R.id.deleteAccTv;
      TextView deleteAccTv = rootView.findViewById(id);
      if (deleteAccTv == null) {
        break missingId;
      }

      id = R.id.profileAge;
      TextView profileAge = rootView.findViewById(id);
      if (profileAge == null) {
        break missingId;
      }

      id = R.id.profileBackArrow;
      ImageView profileBackArrow = rootView.findViewById(id);
      if (profileBackArrow == null) {
        break missingId;
      }

      id = R.id.profileChangeDataBtn;
      Button profileChangeDataBtn = rootView.findViewById(id);
      if (profileChangeDataBtn == null) {
        break missingId;
      }

      id = R.id.profileCityDivider;
      View profileCityDivider = rootView.findViewById(id);
      if (profileCityDivider == null) {
        break missingId;
      }

      id = R.id.profileCityOfResidence;
      TextView profileCityOfResidence = rootView.findViewById(id);
      if (profileCityOfResidence == null) {
        break missingId;
      }

      id = R.id.profileEmail;
      TextView profileEmail = rootView.findViewById(id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profileEmailDivider;
      View profileEmailDivider = rootView.findViewById(id);
      if (profileEmailDivider == null) {
        break missingId;
      }

      id = R.id.profileGender;
      TextView profileGender = rootView.findViewById(id);
      if (profileGender == null) {
        break missingId;
      }

      id = R.id.profileGenderDivider;
      View profileGenderDivider = rootView.findViewById(id);
      if (profileGenderDivider == null) {
        break missingId;
      }

      id = R.id.profileLogo;
      ImageView profileLogo = rootView.findViewById(id);
      if (profileLogo == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = rootView.findViewById(id);
      if (profileTitle == null) {
        break missingId;
      }

      // The generic findViewById result is cast to EditText on assignment, so a view with this ID
      // of another class throws ClassCastException rather than taking the missing-ID path.
      id = R.id.userAge;
      EditText userAge = rootView.findViewById(id);
      if (userAge == null) {
        break missingId;
      }

      id = R.id.userCitySpinner;
      Spinner userCitySpinner = rootView.findViewById(id);
      if (userCitySpinner == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = rootView.findViewById(id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userGenderSpinner;
      Spinner userGenderSpinner = rootView.findViewById(id);
      if (userGenderSpinner == null) {
        break missingId;
      }

      // All sixteen checks passed. The arguments must follow the constructor's parameter order;
      // several share a type, so a swap would compile and silently bind the wrong view to a field.
      return new ActivityProfileBinding((ConstraintLayout) rootView, deleteAccTv, profileAge,
          profileBackArrow, profileChangeDataBtn, profileCityDivider, profileCityOfResidence,
          profileEmail, profileEmailDivider, profileGender, profileGenderDivider, profileLogo,
          profileTitle, userAge, userCitySpinner, userEmail, userGenderSpinner);
    }
    // id still holds the ID that failed, because every break leaves it set to the one just tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
