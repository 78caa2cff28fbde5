/*
 * Binds the useful_links_layout_adapter resource: two image views and six text views under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind, which resolves all
 * eight views by id. The holder it returns exposes them as public fields, so a caller can fill a
 * row without searching the tree again.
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

public final class UsefulLinksLayoutAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is final and set once in the constructor, and bind never builds an instance
   * with a null view, so callers need no null checks.
   */
  @NonNull
  public final ImageView emergServiceIc;

  @NonNull
  public final TextView emergServiceTel;

  @NonNull
  public final TextView emergServiceTv;

  @NonNull
  public final TextView emergServiceUrl1;

  @NonNull
  public final TextView emergServiceUrl2;

  @NonNull
  public final TextView emergServiceUrl3;

  @NonNull
  public final TextView telTv;

  @NonNull
  public final ImageView usefulLinksBgRow;

  private UsefulLinksLayoutAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emergServiceIc, @NonNull TextView emergServiceTel,
      @NonNull TextView emergServiceTv, @NonNull TextView emergServiceUrl1,
      @NonNull TextView emergServiceUrl2, @NonNull TextView emergServiceUrl3,
      @NonNull TextView telTv, @NonNull ImageView usefulLinksBgRow) {
    this.rootView = rootView;
    this.emergServiceIc = emergServiceIc;
    this.emergServiceTel = emergServiceTel;
    this.emergServiceTv = emergServiceTv;
    this.emergServiceUrl1 = emergServiceUrl1;
    this.emergServiceUrl2 = emergServiceUrl2;
    this.emergServiceUrl3 = emergServiceUrl3;
    this.telTv = telTv;
    this.usefulLinksBgRow = usefulLinksBgRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsefulLinksLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsefulLinksLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false shapes the root's layout params without attaching it;
    // addView below attaches it, and a true attachToParent needs a non-null parent there.
    View root = inflater.inflate(R.layout.useful_links_layout_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsefulLinksLayoutAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in field order, and the first missing view stores its id and jumps to
    // the throw. For example, if only usefulLinksBgRow is absent, seven lookups succeed before the
    // last one breaks out, and the error names usefulLinksBgRow.
    missingId: {
      ImageView emergServiceIc = rootView.findViewById(R.id.emergServiceIc);
      if (emergServiceIc == null) {
        id = R.id.emergServiceIc;
        break missingId;
      }
      TextView emergServiceTel = rootView.findViewById(R.id.emergServiceTel);
      if (emergServiceTel == null) {
        id = R.id.emergServiceTel;
        break missingId;
      }
      TextView emergServiceTv = rootView.findViewById(R.id.emergServiceTv);
      if (emergServiceTv == null) {
        id = R.id.emergServiceTv;
        break missingId;
      }
      TextView emergServiceUrl1 = rootView.findViewById(R.id.emergServiceUrl1);
      if (emergServiceUrl1 == null) {
        id = R.id.emergServiceUrl1;
        break missingId;
      }
      TextView emergServiceUrl2 = rootView.findViewById(R.id.emergServiceUrl2);
      if (emergServiceUrl2 == null) {
        id = R.id.emergServiceUrl2;
        break missingId;
      }
      TextView emergServiceUrl3 = rootView.findViewById(R.id.emergServiceUrl3);
      if (emergServiceUrl3 == null) {
        id = R.id.emergServiceUrl3;
        break missingId;
      }
      TextView telTv = rootView.findViewById(R.id.telTv);
      if (telTv == null) {
        id = R.id.telTv;
        break missingId;
      }
      ImageView usefulLinksBgRow = rootView.findViewById(R.id.usefulLinksBgRow);
      if (usefulLinksBgRow == null) {
        id = R.id.usefulLinksBgRow;
        break missingId;
      }
      return new UsefulLinksLayoutAdapterBinding((ConstraintLayout) rootView, emergServiceIc,
          emergServiceTel, emergServiceTv, emergServiceUrl1, emergServiceUrl2, emergServiceUrl3,
          telTv, usefulLinksBgRow);
    }
    // The int id is turned into its package:type/entry resource name so the exception names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
