/*
 * Binds the item-detail layout and exposes seventeen child views of its root ConstraintLayout.
 * These are nine TextViews, three ShapeableImageView icons, two ImageViews, a scan Button, a
 * SliderView from the autoimageslider library and a Spinner. inflate reads the activity_item
 * layout and calls bind, which walks the ids one by one. bind creates the instance only after
 * every view is found, so a returned binding never has a null field.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assessYourExperienceTv;

  @NonNull
  public final TextView forExpressingTv;

  /**
   * The field name differs from its view id: bind looks this up as ic_email, and icTelephone and
   * icWebsite follow the same pattern.
   */
  @NonNull
  public final ShapeableImageView icEmail;

  @NonNull
  public final ShapeableImageView icTelephone;

  @NonNull
  public final ShapeableImageView icWebsite;

  @NonNull
  public final ImageView itemBackArrow;

  @NonNull
  public final TextView itemDescriptionTitleTv;

  @NonNull
  public final TextView itemDescriptionTv;

  @NonNull
  public final ImageView itemInfoIc;

  @NonNull
  public final TextView itemTvSubTitle;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView moreDetailsTv;

  @NonNull
  public final TextView openingHours;

  @NonNull
  public final TextView openingHoursTitle;

  @NonNull
  public final Button scanBtn;

  /**
   * findViewById's result is assigned to a SliderView, so the layout must declare that class for
   * this id. A different view type with the same id would throw ClassCastException in bind.
   */
  @NonNull
  public final SliderView slidePager;

  @NonNull
  public final Spinner spinner;

  /**
   * Parameters match bind's positional call one for one. Many share a type, such as the nine
   * TextViews, so reordering either side would still compile but put the wrong view in a field.
   */
  private ActivityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assessYourExperienceTv, @NonNull TextView forExpressingTv,
      @NonNull ShapeableImageView icEmail, @NonNull ShapeableImageView icTelephone,
      @NonNull ShapeableImageView icWebsite, @NonNull ImageView itemBackArrow,
      @NonNull TextView itemDescriptionTitleTv, @NonNull TextView itemDescriptionTv,
      @NonNull ImageView itemInfoIc, @NonNull TextView itemTvSubTitle,
      @NonNull TextView itemTvTitle, @NonNull TextView moreDetailsTv, @NonNull TextView openingHours,
      @NonNull TextView openingHoursTitle, @NonNull Button scanBtn, @NonNull SliderView slidePager,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.assessYourExperienceTv = assessYourExperienceTv;
    this.forExpressingTv = forExpressingTv;
    this.icEmail = icEmail;
    this.icTelephone = icTelephone;
    this.icWebsite = icWebsite;
    this.itemBackArrow = itemBackArrow;
    this.itemDescriptionTitleTv = itemDescriptionTitleTv;
    this.itemDescriptionTv = itemDescriptionTv;
    this.itemInfoIc = itemInfoIc;
    this.itemTvSubTitle = itemTvSubTitle;
    this.itemTvTitle = itemTvTitle;
    this.moreDetailsTv = moreDetailsTv;
    this.openingHours = openingHours;
    this.openingHoursTitle = openingHoursTitle;
    this.scanBtn = scanBtn;
    this.slidePager = slidePager;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to addView. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups run in field order. The first missing view breaks out with id still set to
    // it, and the views after it are never searched.
    missingId: {
      id = R.id.assessYourExperienceTv;
      TextView assessYourExperienceTv = rootView.findViewById(id);
      if (assessYourExperienceTv == null) {
        break missingId;
      }

      id = R.id.forExpressingTv;
      TextView forExpressingTv = rootView.findViewById(id);
      if (forExpressingTv == null) {
        break missingId;
      }

      // The id keeps its underscore form while the field is camel case. Searching the layout for
      // icEmail would find nothing.
      id = R.id.ic_email;
      ShapeableImageView icEmail = rootView.findViewById(id);
      if (icEmail == null) {
        break missingId;
      }

      id = R.id.ic_telephone;
      ShapeableImageView icTelephone = rootView.findViewById(id);
      if (icTelephone == null) {
        break missingId;
      }

      id = R.id.ic_website;
      ShapeableImageView icWebsite = rootView.findViewById(id);
      if (icWebsite == null) {
        break missingId;
      }

      id = R.id.itemBackArrow;
      ImageView itemBackArrow = rootView.findViewById(id);
      if (itemBackArrow == null) {
        break missingId;
      }

      id = R.id.itemDescriptionTitleTv;
      TextView itemDescriptionTitleTv = rootView.findViewById(id);
      if (itemDescriptionTitleTv == null) {
        break missingId;
      }

      id = R.id.itemDescriptionTv;
      TextView itemDescriptionTv = rootView.findViewById(id);
      if (itemDescriptionTv == null) {
        break missingId;
      }

      id = R.id.itemInfoIc;
      ImageView itemInfoIc = rootView.findViewById(id);
      if (itemInfoIc == null) {
        break missingId;
      }

      id = R.id.itemTvSubTitle;
      TextView itemTvSubTitle = rootView.findViewById(id);
      if (itemTvSubTitle == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      TextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.moreDetailsTv;
      TextView moreDetailsTv = rootView.findViewById(id);
      if (moreDetailsTv == null) {
        break missingId;
      }

      id = R.id.openingHours;
      TextView openingHours = rootView.findViewById(id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.openingHoursTitle;
      TextView openingHoursTitle = rootView.findViewById(id);
      if (openingHoursTitle == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      Button scanBtn = rootView.findViewById(id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.slidePager;
      SliderView slidePager = rootView.findViewById(id);
      if (slidePager == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all seventeen views were
      // found.
      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      return new ActivityItemBinding((ConstraintLayout) rootView, assessYourExperienceTv,
          forExpressingTv, icEmail, icTelephone, icWebsite, itemBackArrow, itemDescriptionTitleTv,
          itemDescriptionTv, itemInfoIc, itemTvSubTitle, itemTvTitle, moreDetailsTv, openingHours,
          openingHoursTitle, scanBtn, slidePager, spinner);
    }
    // For example, if only spinner is missing, the sixteen earlier lookups pass and the message
    // names branolio.hit.sustourismo:id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
