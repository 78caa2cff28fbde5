/*
 * Gives typed access to the fifteen child views of the activity_contribute_win layout: four
 * ImageViews, four ShapeableImageViews, six TextViews and one Button, plus the ConstraintLayout
 * root. Instances come from the inflate overloads, which inflate the layout and delegate to bind,
 * or from bind on a tree inflated elsewhere. bind resolves each child by id and stops with a
 * NullPointerException naming the first one absent. Otherwise it passes all views and the root to
 * the private constructor. Every field is final, so the references never change after
 * construction.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityContributeWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contributeWinActivityBackArrow;

  @NonNull
  public final ImageView contributeWinActivityLogo;

  @NonNull
  public final ImageView contributeWinBg;

  /**
   * ShapeableImageView is a Material components subclass of ImageView; keeping the narrower type
   * lets callers use its shape-appearance methods without a cast.
   */
  @NonNull
  public final ShapeableImageView contributeWinFirstImg;

  @NonNull
  public final ShapeableImageView contributeWinFourthImg;

  @NonNull
  public final ImageView contributeWinImg;

  @NonNull
  public final ShapeableImageView contributeWinSecondImg;

  @NonNull
  public final ShapeableImageView contributeWinThirdImg;

  @NonNull
  public final TextView contributeWinTitleTv;

  @NonNull
  public final TextView countingStepsTv;

  @NonNull
  public final Button myWalletBtn;

  @NonNull
  public final TextView participTv;

  @NonNull
  public final TextView proposalsComplaintsTv;

  @NonNull
  public final TextView touristicPackTv;

  @NonNull
  public final TextView tripsRecordingTv;

  /**
   * Its sixteen parameters are positional, and bind's call must list the views in exactly this
   * order.
   */
  private ActivityContributeWinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contributeWinActivityBackArrow,
      @NonNull ImageView contributeWinActivityLogo, @NonNull ImageView contributeWinBg,
      @NonNull ShapeableImageView contributeWinFirstImg,
      @NonNull ShapeableImageView contributeWinFourthImg, @NonNull ImageView contributeWinImg,
      @NonNull ShapeableImageView contributeWinSecondImg,
      @NonNull ShapeableImageView contributeWinThirdImg, @NonNull TextView contributeWinTitleTv,
      @NonNull TextView countingStepsTv, @NonNull Button myWalletBtn,
      @NonNull TextView participTv, @NonNull TextView proposalsComplaintsTv,
      @NonNull TextView touristicPackTv, @NonNull TextView tripsRecordingTv) {
    this.rootView = rootView;
    this.contributeWinActivityBackArrow = contributeWinActivityBackArrow;
    this.contributeWinActivityLogo = contributeWinActivityLogo;
    this.contributeWinBg = contributeWinBg;
    this.contributeWinFirstImg = contributeWinFirstImg;
    this.contributeWinFourthImg = contributeWinFourthImg;
    this.contributeWinImg = contributeWinImg;
    this.contributeWinSecondImg = contributeWinSecondImg;
    this.contributeWinThirdImg = contributeWinThirdImg;
    this.contributeWinTitleTv = contributeWinTitleTv;
    this.countingStepsTv = countingStepsTv;
    this.myWalletBtn = myWalletBtn;
    this.participTv = participTv;
    this.proposalsComplaintsTv = proposalsComplaintsTv;
    this.touristicPackTv = touristicPackTv;
    this.tripsRecordingTv = tripsRecordingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContributeWinBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into LayoutParams, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContributeWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; attaching, when
    // asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contribute_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContributeWinBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in field order inside this labeled block, each writing id first so the
    // code after the block knows which one came back null.
    missingId: {
      id = R.id.contributeWinActivityBackArrow;
      ImageView contributeWinActivityBackArrow = rootView.findViewById(id);
      if (contributeWinActivityBackArrow == null) {
        break missingId;
      }

      id = R.id.contributeWinActivityLogo;
      ImageView contributeWinActivityLogo = rootView.findViewById(id);
      if (contributeWinActivityLogo == null) {
        break missingId;
      }

      id = R.id.contributeWinBg;
      ImageView contributeWinBg = rootView.findViewById(id);
      if (contributeWinBg == null) {
        break missingId;
      }

      id = R.id.contributeWinFirstImg;
      // The generic findViewById casts to ShapeableImageView here, so a plain ImageView declared
      // under this id throws ClassCastException rather than breaking out.
      ShapeableImageView contributeWinFirstImg = rootView.findViewById(id);
      if (contributeWinFirstImg == null) {
        break missingId;
      }

      id = R.id.contributeWinFourthImg;
      ShapeableImageView contributeWinFourthImg = rootView.findViewById(id);
      if (contributeWinFourthImg == null) {
        break missingId;
      }

      id = R.id.contributeWinImg;
      ImageView contributeWinImg = rootView.findViewById(id);
      if (contributeWinImg == null) {
        break missingId;
      }

      id = R.id.contributeWinSecondImg;
      ShapeableImageView contributeWinSecondImg = rootView.findViewById(id);
      if (contributeWinSecondImg == null) {
        break missingId;
      }

      id = R.id.contributeWinThirdImg;
      ShapeableImageView contributeWinThirdImg = rootView.findViewById(id);
      if (contributeWinThirdImg == null) {
        break missingId;
      }

      id = R.id.contributeWinTitleTv;
      TextView contributeWinTitleTv = rootView.findViewById(id);
      if (contributeWinTitleTv == null) {
        break missingId;
      }

      id = R.id.countingStepsTv;
      TextView countingStepsTv = rootView.findViewById(id);
      if (countingStepsTv == null) {
        break missingId;
      }

      id = R.id.myWalletBtn;
      // findViewById searches rootView and its descendants and returns the first match, so an id
      // repeated in the tree binds whichever view the search meets first.
      Button myWalletBtn = rootView.findViewById(id);
      if (myWalletBtn == null) {
        break missingId;
      }

      id = R.id.participTv;
      TextView participTv = rootView.findViewById(id);
      if (participTv == null) {
        break missingId;
      }

      id = R.id.proposalsComplaintsTv;
      TextView proposalsComplaintsTv = rootView.findViewById(id);
      if (proposalsComplaintsTv == null) {
        break missingId;
      }

      id = R.id.touristicPackTv;
      TextView touristicPackTv = rootView.findViewById(id);
      if (touristicPackTv == null) {
        break missingId;
      }

      id = R.id.tripsRecordingTv;
      TextView tripsRecordingTv = rootView.findViewById(id);
      if (tripsRecordingTv == null) {
        break missingId;
      }

      // Eight of these arguments are ImageViews or subclasses and six are TextViews, so a
      // misordered list still compiles; keep it aligned with the constructor.
      return new ActivityContributeWinBinding((ConstraintLayout) rootView,
          contributeWinActivityBackArrow, contributeWinActivityLogo, contributeWinBg,
          contributeWinFirstImg, contributeWinFourthImg, contributeWinImg, contributeWinSecondImg,
          contributeWinThirdImg, contributeWinTitleTv, countingStepsTv, myWalletBtn, participTv,
          proposalsComplaintsTv, touristicPackTv, tripsRecordingTv);
    }
    // For a layout without myWalletBtn, the message ends with the resource name in
    // package:id/myWalletBtn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
