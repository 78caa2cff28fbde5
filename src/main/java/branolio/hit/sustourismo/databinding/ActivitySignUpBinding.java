/*
 * Holds typed references to the sign-up screen's views, so callers reach them without repeated
 * lookups. A caller either inflates the activity_sign_up layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated view straight to bind. bind
 * looks up fourteen child views by id in a fixed order. It builds the object only when every one
 * is found, and otherwise throws naming the first id that was missing. getRoot hands back the
 * layout's top view.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and reached only through getRoot, while the child
   * views below are public final fields set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText ageSignUpEt;

  @NonNull
  public final ImageView arrowBackSignUp;

  @NonNull
  public final Spinner cityOfResidenceSpinner;

  @NonNull
  public final EditText emailSignUpEt;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final EditText passwordSignUpEt;

  @NonNull
  public final EditText rePasswordSignUpEt;

  @NonNull
  public final ImageView signUpBg;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final ImageView signUpLogo;

  @NonNull
  public final CheckBox termsOfUseCheckbox;

  @NonNull
  public final TextView text1SignUp;

  @NonNull
  public final TextView text2SignUp;

  @NonNull
  public final TextView text3SignUp;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself does no checks.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull EditText ageSignUpEt,
      @NonNull ImageView arrowBackSignUp, @NonNull Spinner cityOfResidenceSpinner,
      @NonNull EditText emailSignUpEt, @NonNull Spinner genderSpinner,
      @NonNull EditText passwordSignUpEt, @NonNull EditText rePasswordSignUpEt,
      @NonNull ImageView signUpBg, @NonNull Button signUpButton, @NonNull ImageView signUpLogo,
      @NonNull CheckBox termsOfUseCheckbox, @NonNull TextView text1SignUp,
      @NonNull TextView text2SignUp, @NonNull TextView text3SignUp) {
    this.rootView = rootView;
    this.ageSignUpEt = ageSignUpEt;
    this.arrowBackSignUp = arrowBackSignUp;
    this.cityOfResidenceSpinner = cityOfResidenceSpinner;
    this.emailSignUpEt = emailSignUpEt;
    this.genderSpinner = genderSpinner;
    this.passwordSignUpEt = passwordSignUpEt;
    this.rePasswordSignUpEt = rePasswordSignUpEt;
    this.signUpBg = signUpBg;
    this.signUpButton = signUpButton;
    this.signUpLogo = signUpLogo;
    this.termsOfUseCheckbox = termsOfUseCheckbox;
    this.text1SignUp = text1SignUp;
    this.text2SignUp = text2SignUp;
    this.text3SignUp = text3SignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated view gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build layout params for the root from it, but always
    // with attachToRoot false, so this returns the layout's own root rather than the parent;
    // attaching is then done by hand. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order matters only for the error message: if both genderSpinner and signUpButton are absent,
    // the exception names genderSpinner, because it is checked first and id still holds its value
    // at the break.
    missingId: {
      id = R.id.ageSignUpEt;
      // findViewById searches rootView and its descendants; the result is assigned to EditText, so
      // a view with this id of an unrelated type fails with ClassCastException rather than the
      // missing-view error.
      EditText ageSignUpEt = rootView.findViewById(id);
      if (ageSignUpEt == null) {
        break missingId;
      }

      id = R.id.arrowBackSignUp;
      ImageView arrowBackSignUp = rootView.findViewById(id);
      if (arrowBackSignUp == null) {
        break missingId;
      }

      id = R.id.cityOfResidenceSpinner;
      Spinner cityOfResidenceSpinner = rootView.findViewById(id);
      if (cityOfResidenceSpinner == null) {
        break missingId;
      }

      id = R.id.emailSignUpEt;
      EditText emailSignUpEt = rootView.findViewById(id);
      if (emailSignUpEt == null) {
        break missingId;
      }

      id = R.id.genderSpinner;
      Spinner genderSpinner = rootView.findViewById(id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.passwordSignUpEt;
      EditText passwordSignUpEt = rootView.findViewById(id);
      if (passwordSignUpEt == null) {
        break missingId;
      }

      id = R.id.rePasswordSignUpEt;
      EditText rePasswordSignUpEt = rootView.findViewById(id);
      if (rePasswordSignUpEt == null) {
        break missingId;
      }

      id = R.id.signUpBg;
      ImageView signUpBg = rootView.findViewById(id);
      if (signUpBg == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      Button signUpButton = rootView.findViewById(id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.signUpLogo;
      ImageView signUpLogo = rootView.findViewById(id);
      if (signUpLogo == null) {
        break missingId;
      }

      id = R.id.termsOfUseCheckbox;
      CheckBox termsOfUseCheckbox = rootView.findViewById(id);
      if (termsOfUseCheckbox == null) {
        break missingId;
      }

      id = R.id.text1SignUp;
      TextView text1SignUp = rootView.findViewById(id);
      if (text1SignUp == null) {
        break missingId;
      }

      id = R.id.text2SignUp;
      TextView text2SignUp = rootView.findViewById(id);
      if (text2SignUp == null) {
        break missingId;
      }

      id = R.id.text3SignUp;
      TextView text3SignUp = rootView.findViewById(id);
      if (text3SignUp == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast assumes the layout's top element
      // is a ConstraintLayout; any other root throws ClassCastException here.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, ageSignUpEt, arrowBackSignUp,
          cityOfResidenceSpinner, emailSignUpEt, genderSpinner, passwordSignUpEt,
          rePasswordSignUpEt, signUpBg, signUpButton, signUpLogo, termsOfUseCheckbox, text1SignUp,
          text2SignUp, text3SignUp);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
