/*
 * Holds the ten views of fragment_main_menu under a ConstraintLayout root: five text views, four
 * ShapeableImageViews from Material Components and a progress bar. The inflate overloads build the
 * view tree, and bind looks up each ID in declaration order, constructing the binding only when
 * all ten are found. A single missing ID aborts the whole bind with a NullPointerException naming
 * it, so no partly filled instance ever exists. Fields are final and set once, so re-inflating the
 * layout requires a new binding rather than updating this one.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names keep the exact case of their layout IDs, which is why the first two start with a
   * capital letter.
   */
  @NonNull
  public final TextView MainMenuAboutTheTv;

  @NonNull
  public final TextView MainMenuContributeTv;

  /**
   * Typed to the Material class, so the view found under this ID must be a ShapeableImageView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ShapeableImageView contributeAndWinImg;

  @NonNull
  public final ShapeableImageView infoAboutCityImg;

  @NonNull
  public final TextView mainMenuCityTv;

  @NonNull
  public final TextView mainMenuCurrentCityTv;

  @NonNull
  public final TextView mainMenuInfoTv;

  @NonNull
  public final ShapeableImageView mainMenuLeftBg;

  @NonNull
  public final ShapeableImageView mainMenuRightBg;

  @NonNull
  public final ProgressBar progressBarMenu;

  private FragmentMainMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView MainMenuAboutTheTv, @NonNull TextView MainMenuContributeTv,
      @NonNull ShapeableImageView contributeAndWinImg,
      @NonNull ShapeableImageView infoAboutCityImg, @NonNull TextView mainMenuCityTv,
      @NonNull TextView mainMenuCurrentCityTv, @NonNull TextView mainMenuInfoTv,
      @NonNull ShapeableImageView mainMenuLeftBg, @NonNull ShapeableImageView mainMenuRightBg,
      @NonNull ProgressBar progressBarMenu) {
    this.rootView = rootView;
    this.MainMenuAboutTheTv = MainMenuAboutTheTv;
    this.MainMenuContributeTv = MainMenuContributeTv;
    this.contributeAndWinImg = contributeAndWinImg;
    this.infoAboutCityImg = infoAboutCityImg;
    this.mainMenuCityTv = mainMenuCityTv;
    this.mainMenuCurrentCityTv = mainMenuCurrentCityTv;
    this.mainMenuInfoTv = mainMenuInfoTv;
    this.mainMenuLeftBg = mainMenuLeftBg;
    this.mainMenuRightBg = mainMenuRightBg;
    this.progressBarMenu = progressBarMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root receive layout parameters
    // matching parent's type; addView then uses them if attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.MainMenuAboutTheTv;
      TextView MainMenuAboutTheTv = rootView.findViewById(id);
      if (MainMenuAboutTheTv == null) {
        break missingId;
      }

      id = R.id.MainMenuContributeTv;
      TextView MainMenuContributeTv = rootView.findViewById(id);
      if (MainMenuContributeTv == null) {
        break missingId;
      }

      id = R.id.contributeAndWinImg;
      // findViewById is generic, so assigning its result to ShapeableImageView inserts a cast. A
      // view of another class under this ID throws ClassCastException here, not the missing-ID
      // exception.
      ShapeableImageView contributeAndWinImg = rootView.findViewById(id);
      if (contributeAndWinImg == null) {
        break missingId;
      }

      id = R.id.infoAboutCityImg;
      ShapeableImageView infoAboutCityImg = rootView.findViewById(id);
      if (infoAboutCityImg == null) {
        break missingId;
      }

      id = R.id.mainMenuCityTv;
      TextView mainMenuCityTv = rootView.findViewById(id);
      if (mainMenuCityTv == null) {
        break missingId;
      }

      id = R.id.mainMenuCurrentCityTv;
      TextView mainMenuCurrentCityTv = rootView.findViewById(id);
      if (mainMenuCurrentCityTv == null) {
        break missingId;
      }

      id = R.id.mainMenuInfoTv;
      TextView mainMenuInfoTv = rootView.findViewById(id);
      if (mainMenuInfoTv == null) {
        break missingId;
      }

      id = R.id.mainMenuLeftBg;
      ShapeableImageView mainMenuLeftBg = rootView.findViewById(id);
      if (mainMenuLeftBg == null) {
        break missingId;
      }

      id = R.id.mainMenuRightBg;
      ShapeableImageView mainMenuRightBg = rootView.findViewById(id);
      if (mainMenuRightBg == null) {
        break missingId;
      }

      id = R.id.progressBarMenu;
      ProgressBar progressBarMenu = rootView.findViewById(id);
      if (progressBarMenu == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Several share the type TextView
      // or ShapeableImageView, so a swap would still compile but wire the wrong view to a field.
      return new FragmentMainMenuBinding((ConstraintLayout) rootView, MainMenuAboutTheTv,
          MainMenuContributeTv, contributeAndWinImg, infoAboutCityImg, mainMenuCityTv,
          mainMenuCurrentCityTv, mainMenuInfoTv, mainMenuLeftBg, mainMenuRightBg, progressBarMenu);
    }
    // With only progressBarMenu absent, nine lookups succeed and the message ends with
    // id/progressBarMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
