/*
 * Binds the login layout: a root ConstraintLayout holding two EditTexts, five Buttons, two
 * TextViews, two ImageViews and a ScrollView, each as a final field named after its view id. Both
 * inflate overloads create the tree from the activity_login resource and hand it to bind. bind
 * looks up all twelve ids in field order and builds the instance only when every one is found. A
 * missing view stops bind at the first absent id and raises an exception naming it, so no caller
 * ever receives a partially filled binding.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueWithounLoginBtn;

  @NonNull
  public final Button createAccButton;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final Button forgotPass;

  @NonNull
  public final TextView hiTv;

  @NonNull
  public final Button logInButton;

  @NonNull
  public final ImageView loginBg;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView welcomeBackTv;

  @NonNull
  public final Button youDontHaveAccBut;

  /**
   * The order matches bind's positional call. Several parameters share a type (five Buttons, two
   * EditTexts), so swapping two would still compile and bind the wrong view without any error.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueWithounLoginBtn, @NonNull Button createAccButton,
      @NonNull EditText emailEt, @NonNull Button forgotPass, @NonNull TextView hiTv,
      @NonNull Button logInButton, @NonNull ImageView loginBg, @NonNull ImageView logoIcon,
      @NonNull EditText passwordEt, @NonNull ScrollView scrollView2,
      @NonNull TextView welcomeBackTv, @NonNull Button youDontHaveAccBut) {
    this.rootView = rootView;
    this.continueWithounLoginBtn = continueWithounLoginBtn;
    this.createAccButton = createAccButton;
    this.emailEt = emailEt;
    this.forgotPass = forgotPass;
    this.hiTv = hiTv;
    this.logInButton = logInButton;
    this.loginBg = loginBg;
    this.logoIcon = logoIcon;
    this.passwordEt = passwordEt;
    this.scrollView2 = scrollView2;
    this.welcomeBackTv = welcomeBackTv;
    this.youDontHaveAccBut = youDontHaveAccBut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from the parent without being
    // attached. addView below attaches it only on request, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // One id variable is reused for all twelve lookups and set before each findViewById. After a
    // break, it still names the view that was not found.
    missingId: {
      id = R.id.continueWithounLoginBtn;
      Button continueWithounLoginBtn = rootView.findViewById(id);
      if (continueWithounLoginBtn == null) {
        break missingId;
      }

      id = R.id.createAccButton;
      Button createAccButton = rootView.findViewById(id);
      if (createAccButton == null) {
        break missingId;
      }

      id = R.id.emailEt;
      EditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.forgotPass;
      Button forgotPass = rootView.findViewById(id);
      if (forgotPass == null) {
        break missingId;
      }

      id = R.id.hiTv;
      TextView hiTv = rootView.findViewById(id);
      if (hiTv == null) {
        break missingId;
      }

      id = R.id.logInButton;
      Button logInButton = rootView.findViewById(id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.loginBg;
      ImageView loginBg = rootView.findViewById(id);
      if (loginBg == null) {
        break missingId;
      }

      id = R.id.logoIcon;
      ImageView logoIcon = rootView.findViewById(id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      EditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      // scrollView2 is checked like any other child. Views it contains are still found by the
      // other lookups, because findViewById searches the whole subtree from the root.
      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.welcomeBackTv;
      TextView welcomeBackTv = rootView.findViewById(id);
      if (welcomeBackTv == null) {
        break missingId;
      }

      id = R.id.youDontHaveAccBut;
      Button youDontHaveAccBut = rootView.findViewById(id);
      if (youDontHaveAccBut == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, which getRoot then returns
      // without any further check.
      return new ActivityLoginBinding((ConstraintLayout) rootView, continueWithounLoginBtn,
          createAccButton, emailEt, forgotPass, hiTv, logInButton, loginBg, logoIcon, passwordEt,
          scrollView2, welcomeBackTv, youDontHaveAccBut);
    }
    // For example, if passwordEt is absent, the eight lookups before it pass and the message ends
    // with branolio.hit.sustourismo:id/passwordEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
