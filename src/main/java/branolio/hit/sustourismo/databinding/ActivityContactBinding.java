/*
 * Wraps the activity_contact layout, with two EditText inputs, a Button, three TextViews and an
 * ImageView, in one object holding a final field per child view. Either inflate overload inflates
 * the layout and calls bind. bind locates the seven children by id, throws on the first one
 * missing, and passes them with the root to the private constructor. Callers read the views
 * through the public fields and the root through getRoot.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class ActivityContactBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactBckArrow;

  @NonNull
  public final TextView contactMessageTv;

  @NonNull
  public final Button contactSendBtn;

  @NonNull
  public final TextView contactSubjectTv;

  @NonNull
  public final TextView contactTitleTv;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final EditText subjectEt;

  /**
   * Private, so instances come only from bind, where every argument has already been checked
   * non-null.
   */
  private ActivityContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactBckArrow, @NonNull TextView contactMessageTv,
      @NonNull Button contactSendBtn, @NonNull TextView contactSubjectTv,
      @NonNull TextView contactTitleTv, @NonNull EditText messageEt, @NonNull EditText subjectEt) {
    this.rootView = rootView;
    this.contactBckArrow = contactBckArrow;
    this.contactMessageTv = contactMessageTv;
    this.contactSendBtn = contactSendBtn;
    this.contactSubjectTv = contactSubjectTv;
    this.contactTitleTv = contactTitleTv;
    this.messageEt = messageEt;
    this.subjectEt = subjectEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first null ends the search, so when several views
    // are missing only the earliest, e.g. contactBckArrow, is reported.
    missingId: {
      id = R.id.contactBckArrow;
      ImageView contactBckArrow = rootView.findViewById(id);
      if (contactBckArrow == null) {
        break missingId;
      }

      id = R.id.contactMessageTv;
      TextView contactMessageTv = rootView.findViewById(id);
      if (contactMessageTv == null) {
        break missingId;
      }

      id = R.id.contactSendBtn;
      Button contactSendBtn = rootView.findViewById(id);
      if (contactSendBtn == null) {
        break missingId;
      }

      id = R.id.contactSubjectTv;
      TextView contactSubjectTv = rootView.findViewById(id);
      if (contactSubjectTv == null) {
        break missingId;
      }

      id = R.id.contactTitleTv;
      TextView contactTitleTv = rootView.findViewById(id);
      if (contactTitleTv == null) {
        break missingId;
      }

      id = R.id.messageEt;
      EditText messageEt = rootView.findViewById(id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.subjectEt;
      EditText subjectEt = rootView.findViewById(id);
      if (subjectEt == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so their order must match the
      // constructor's parameters: swapping messageEt and subjectEt would still compile but fill
      // the wrong fields.
      return new ActivityContactBinding((ConstraintLayout) rootView, contactBckArrow,
          contactMessageTv, contactSendBtn, contactSubjectTv, contactTitleTv, messageEt, subjectEt);
    }
    // Reached only by a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
