/*
 * Shows the detail screen for one selected item, choosing among four setups from flags kept in
 * Utils: a touristic package opened from the main categories, a package or event opened for
 * participation, a bonus item, or a point of interest loaded from the server by its id. The first
 * three read their data from lists already held in Utils, at a position passed in the Intent. The
 * last one fetches the item and the city's transport modes in two parallel Manager calls. Choosing
 * a transport mode in the spinner sets one mode flag in Utils, fetches nearby stations and opens
 * the map screen. Each setup also decides which contact icons, form links, scan button and spinner
 * are shown.
 */
package branolio.hit.sustourismo.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.adapters.ItemImgAdapter;
import branolio.hit.sustourismo.adapters.ItemSpinnerAdapter;
import branolio.hit.sustourismo.databinding.ActivityItemBinding;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.dialogs.InfoForScanDialog;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.Manager;
import branolio.hit.sustourismo.utils.models.BonusModel;
import branolio.hit.sustourismo.utils.models.PointOfInterestSubCategoryItem;
import branolio.hit.sustourismo.utils.models.Station;
import branolio.hit.sustourismo.utils.models.StationType;
import branolio.hit.sustourismo.utils.models.TouristicPackage;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.net.HttpURLConnection;
import java.util.ArrayList;

/**
 * Every setup method writes straight into the view binding, so none of them may run before
 * onCreate has inflated it.
 */
public class ItemActivity extends AppCompatActivity {

    /**
     * Created in onCreate before initialize runs; all UI methods and click listeners reach their
     * views through it.
     */
    private ActivityItemBinding binding;
    /**
     * Set only when the server returns the point of interest in makeApiCall; the other three
     * setups leave it null.
     */
    private PointOfInterestSubCategoryItem item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityItemBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // The scan button starts hidden; only the participation and bonus setups make it visible
        // again.
        binding.scanBtn.setVisibility(View.GONE);
        initialize();
    }

    /**
     * Reads the item id from the Intent and saves it in Utils, where the urban station request
     * later picks it up, then runs exactly one setup.
     */
    public void initialize() {

        // Clears the location-selection flag in Utils each time this screen is set up.
        Utils.setSelectLocation(false);
        //Get selected item id
        String itemId = getIntent().getStringExtra("itemId");

        //save item id
        Utils.setItemId(itemId);

        // The flags are tested in a fixed order, so when more than one is true the earlier one
        // wins: a main-category package beats a participation package, which beats a bonus item.
        // Only when none is set is the item fetched from the server by itemId.
        if (Utils.getTouristicItem()) {
            updateUiForTouristicPackageItemForMainCategories();
        } else if (Utils.getEventOrTouristicPackagesCategory()) {
            updateUiForTouristicPackageItemForParticipation();
        } else if (Utils.getIsBonusItem()) {
            updateUiForBonusItem();
        } else {
            //Make an api call to receive item information
            makeApiCall(itemId);
        }

        // Opens the scanner screen; the button is visible only in the participation and bonus
        // setups.
        binding.scanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ItemActivity.this, ScannerActivity.class);
                startActivity(intent);
            }
        });

        // The back arrow just closes this activity and returns to the caller.
        binding.itemBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    /**
     * Every gallery URL becomes a slide, in gallery order; only an empty gallery falls back to the
     * single imgUrl. So a gallery of 3 gives 3 slides, and an empty gallery gives 1.
     */
    public void setItemImgAdapterForPointsOfInterestSubCategoriesItems(PointOfInterestSubCategoryItem item) {

        ArrayList<String> images = new ArrayList<>();
        if (item.getGallery().size() > 0) {
            for (int j = 0; j < item.getGallery().size(); j++) {
                images.add(item.getGallery().get(j));
            }
        } else {
            images.add(item.getImgUrl());
        }

        ItemImgAdapter adapter = new ItemImgAdapter(this, images);
        binding.slidePager.setSliderAdapter(adapter);

    }

    /**
     * Shows exactly one slide, taken from the touristic package list in Utils at position; the
     * item argument is not read, so position must index that list.
     */
    public void setItemImgAdapterForTouristicPackages(TouristicPackage item, int position) {

        ArrayList<String> images = new ArrayList<>();
        images.add(Utils.getTouristicPackagesList().get(position).getImgUrl());

        ItemImgAdapter adapter = new ItemImgAdapter(this, images);
        binding.slidePager.setSliderAdapter(adapter);

    }

    /**
     * Also one slide, read from the bonus list in Utils at position. Besides the image it sets the
     * title and description again from item, as plain text with no HTML parsing, using the Greek
     * fields when Utils.isGr() is true.
     */
    public void setItemImgAdapterForBonusItem(BonusModel item, int position) {

        ArrayList<String> images = new ArrayList<>();
        images.add(Utils.getBonusItemsList().get(position).getImgUrl());

        ItemImgAdapter adapter = new ItemImgAdapter(this, images);
        binding.slidePager.setSliderAdapter(adapter);
        binding.itemDescriptionTv.setText(Utils.isGr() ? item.getDescriptionEl() : item.getDescription());
        binding.itemTvTitle.setText(Utils.isGr() ? item.getTitleEl() : item.getTitle());

    }

    /**
     * Same as the main-category slider: one image from the Utils package list at position.
     */
    public void setItemImgAdapterForEventsOrTouristicPackages(TouristicPackage item, int position) {

        ArrayList<String> images = new ArrayList<>();
        images.add(Utils.getTouristicPackagesList().get(position).getImgUrl());

        ItemImgAdapter adapter = new ItemImgAdapter(this, images);
        binding.slidePager.setSliderAdapter(adapter);

    }

    /**
     * Binds the transport-mode list to the spinner. Index 0 is the placeholder entry that
     * makeApiCall inserts, so only real modes, from index 1 on, start a station search.
     */
    public void setSpinnerAdapter(ArrayList<StationType> list) {
        ItemSpinnerAdapter adapter = new ItemSpinnerAdapter(list, this);
        binding.spinner.setAdapter(adapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Skipping index 0 keeps the placeholder from starting a search, including when
                // onResume moves the selection back to it.
                if (i != 0) {

                    // The chosen mode's name is matched against localized strings. Each branch
                    // leaves at most one of the four mode flags true, and a name that matches none
                    // clears all four. For example, picking the urban bus entry sets only the
                    // urban flag, which makes getStationsCall send the urban request.
                    if (((StationType) binding.spinner.getSelectedItem()).getName().equals(getString(R.string.walking))) {

                        Utils.setIsUrban(false);
                        Utils.setIsBicycle(false);
                        Utils.setIsIX(false);
                        Utils.setIsWalking(true);

                    } else if (((StationType) binding.spinner.getSelectedItem()).getName().equals(getString(R.string.urbanBus))) {
                        Utils.setIsUrban(true);
                        Utils.setIsBicycle(false);
                        Utils.setIsIX(false);
                        Utils.setIsWalking(false);
                    } else if (((StationType) binding.spinner.getSelectedItem()).getName().equals(getString(R.string.bicycle))) {

                        Utils.setIsUrban(false);
                        Utils.setIsIX(false);
                        Utils.setIsBicycle(true);
                        Utils.setIsWalking(false);

                    } else if (((StationType) binding.spinner.getSelectedItem()).getName().equals(getString(R.string.ix))) {
                        Utils.setIsUrban(false);
                        Utils.setIsIX(true);
                        Utils.setIsBicycle(false);
                        Utils.setIsWalking(false);
                    } else {
                        Utils.setIsUrban(false);
                        Utils.setIsIX(false);
                        Utils.setIsBicycle(false);
                        Utils.setIsWalking(false);
                    }

                    // The flags must be set before this call, because getStationsCall reads the
                    // urban flag to choose which request to send. The chosen index and a flag
                    // marking locations as coming from a transport mode are also stored in Utils.
                    getStationsCall(list.get(i).getId());
                    Utils.setPositionOfTransportMode(i);
                    Utils.setLocationsForTransportMode(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fetches stations near the saved latitude and longitude for one transport mode in the saved
     * city, behind a loading dialog.
     */
    public void getStationsCall(String transportationId) {
        SweetAlertDialog progressDialog = Dialogs.loadingDialog(this);
        // Back and outside taps are disabled, so the dialog stays until the response callback
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        Log.e("ItemId: ", Utils.getItemId());
        // Only the urban mode uses the request that also sends the urban flag and the item id
        // saved in initialize; every other mode uses the plain station request.
        if (Utils.getIsUrban()) {
            new Manager().getStationsForUrban(Configuration.getApiKey(), Utils.getPrefsString("cityId"), Utils.getLatitude(), Utils.getLongitude(), transportationId, Utils.getIsUrban(), Utils.getItemId(), new ManagerCompleteListener() {
                @Override
                public void onComplete(Object response, int responseId) {
                    // The dialog is dismissed first, so it closes on both success and failure.
                    progressDialog.dismiss();
                    if (responseId == HttpURLConnection.HTTP_OK) {
                        // On HTTP 200 the response is cast to Station and stored in Utils, and the
                        // map screen opens. Any other code shows the connection error dialog and
                        // stays on this screen.
                        Utils.setStations((Station) response);
                        Intent intent = new Intent(ItemActivity.this, MapsActivity.class);
                        startActivity(intent);
                    } else {
                        Dialogs.connectionErrorDialog(ItemActivity.this);
                    }
                }
            });
        } else {
            // Handled the same way as the urban branch, but without the urban flag and the item
            // id.
            new Manager().getStations(Configuration.getApiKey(), Utils.getPrefsString("cityId"), Utils.getLatitude(), Utils.getLongitude(), transportationId, new ManagerCompleteListener() {
                @Override
                public void onComplete(Object response, int responseId) {
                    progressDialog.dismiss();
                    if (responseId == HttpURLConnection.HTTP_OK) {
                        Utils.setStations((Station) response);
                        Intent intent = new Intent(ItemActivity.this, MapsActivity.class);
                        startActivity(intent);
                    } else {
                        Dialogs.connectionErrorDialog(ItemActivity.this);
                    }
                }
            });
        }
    }

    /**
     * Starts two independent requests that share one loading dialog: the item details and the
     * city's station types.
     */
    public void makeApiCall(String itemId) {

        //Make a loader first
        SweetAlertDialog progressDialog = Dialogs.loadingDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        // On HTTP 200 the details response is kept in item and drives the whole point-of-interest
        // layout; this callback never touches the dialog.
        new Manager().getSingleCityEvent(Configuration.getApiKey(), itemId, new ManagerCompleteListener() {
            @Override
            public void onComplete(Object response, int responseId) {
                if (responseId == HttpURLConnection.HTTP_OK) {

                    item = (PointOfInterestSubCategoryItem) response;
                    updateUiForPointsOfInterestSubCategoriesItems(item);

                } else {
                    Dialogs.connectionErrorDialog(ItemActivity.this);
                }
            }
        });

        // Only this station-types callback dismisses the shared dialog. If it returns first, the
        // loader closes before the details arrive.
        new Manager().getStationTypes(Configuration.getApiKey(), Utils.getPrefsString("cityId"), false, new ManagerCompleteListener() {
            @Override
            public void onComplete(Object response, int responseId) {
                progressDialog.dismiss();
                if (responseId == HttpURLConnection.HTTP_OK) {
                    ArrayList<StationType> list = (ArrayList<StationType>) response;
                    Utils.setAvailableTransportModes(list);

                    // The placeholder StationType puts a prompt first in the spinner. Its text
                    // goes into the English or the Greek name field, depending on Utils.isGr().
                    StationType type = new StationType();

                    if (!Utils.isGr()) {
                        type.setName(getString(R.string.availableTransportMode));
                    } else {
                        type.setNameEl(getString(R.string.availableTransportMode));
                    }

                    // With the prompt at index 0 the real modes move up by one, which matches the
                    // check in setSpinnerAdapter that ignores index 0.
                    list.add(0, type);
                    setSpinnerAdapter(list);


                } else {
                    Dialogs.connectionErrorDialog(ItemActivity.this);
                }
            }
        });

    }

    /**
     * Each contact field that is null or empty dims its icon to 60% opacity. The dimmed icon still
     * responds to taps and shows a toast instead.
     */
    public void updateUiForPointsOfInterestSubCategoriesItems(PointOfInterestSubCategoryItem pointOfInterest) {

        if (pointOfInterest.getWebsite() == null || pointOfInterest.getWebsite().equals("")) {
            binding.icWebsite.setAlpha(0.6F);
        }

        if (pointOfInterest.getPhone() == null || pointOfInterest.getPhone().equals("")) {
            binding.icTelephone.setAlpha(0.6F);
        }

        if (pointOfInterest.getEmail() == null || pointOfInterest.getEmail().equals("")) {
            binding.icEmail.setAlpha(0.6F);
        }


        binding.icWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pointOfInterest.getWebsite() != null && !pointOfInterest.getWebsite().equals("")) {
                    Log.e("FIRST CHAR: ", String.valueOf(pointOfInterest.getWebsite().charAt(0)));
                    if (pointOfInterest.getWebsite().startsWith("http://") || pointOfInterest.getWebsite().startsWith("https://")) {
                        Intent websiteIntent = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse(pointOfInterest.getWebsite()));
                        startActivity(websiteIntent);
                    } else {
                        Intent websiteIntent = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse("https://" + pointOfInterest.getWebsite()));
                        startActivity(websiteIntent);
                    }
                } else {
                    Toast.makeText(ItemActivity.this, getString(R.string.noWebsite), Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.icTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pointOfInterest.getPhone() != null && !pointOfInterest.getPhone().equals("")) {
                    // A tel: URI sent with ACTION_VIEW hands the number to whichever app handles
                    // it.
                    Intent phoneIntent = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse("tel:" + pointOfInterest.getPhone()));
                    startActivity(phoneIntent);
                } else {
                    Toast.makeText(ItemActivity.this, getString(R.string.noTelephone), Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.icEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pointOfInterest.getEmail() != null && !pointOfInterest.getEmail().equals("")) {
                    // Sends ACTION_SEND with the address in EXTRA_EMAIL, shown through a chooser
                    // titled with the sendEmail string.
                    final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    emailIntent.setType("plain/text");
                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{pointOfInterest.getEmail()});
                    startActivity(Intent.createChooser(emailIntent, getString(R.string.sendEmail)));
                } else {
                    Toast.makeText(ItemActivity.this, getString(R.string.noEmail), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // When Utils.isSustainableMobilityInfo is set, the transport spinner and all three contact
        // icons are hidden. The form links, the more-details text and the info icon are hidden in
        // every case.
        binding.spinner.setVisibility(Utils.isSustainableMobilityInfo ? View.GONE : View.VISIBLE);
        binding.icTelephone.setVisibility(Utils.isSustainableMobilityInfo ? View.GONE : View.VISIBLE);
        binding.icWebsite.setVisibility(Utils.isSustainableMobilityInfo ? View.GONE : View.VISIBLE);
        binding.icEmail.setVisibility(Utils.isSustainableMobilityInfo ? View.GONE : View.VISIBLE);
        binding.assessYourExperienceTv.setVisibility(View.GONE);
        binding.forExpressingTv.setVisibility(View.GONE);
        binding.moreDetailsTv.setVisibility(View.GONE);

        // INVISIBLE rather than GONE keeps the description title's space in the layout.
        binding.itemDescriptionTitleTv.setVisibility(View.INVISIBLE);

        binding.itemInfoIc.setVisibility(View.GONE);
        binding.itemTvTitle.setText(Utils.isGr() ? pointOfInterest.getTitleEl() : pointOfInterest.getTitle());
        binding.itemTvSubTitle.setText(Utils.isGr() ? pointOfInterest.getSubtitleEl() : pointOfInterest.getSubtitle());
        // The description is parsed as HTML, and the link movement method makes any links in it
        // tappable.
        binding.itemDescriptionTv.setText(Html.fromHtml(Utils.isGr() ? pointOfInterest.getDescriptionEl() : pointOfInterest.getDescription()));
        binding.itemDescriptionTv.setMovementMethod(LinkMovementMethod.getInstance());
        setItemImgAdapterForPointsOfInterestSubCategoriesItems(pointOfInterest);

        // Opening hours are hidden when the non-Greek field is empty or holds only an empty div.
        // The test always uses that field, even when the Greek text is the one displayed.
        if (pointOfInterest.getOpeningHours().equals("") || pointOfInterest.getOpeningHours().equals("<div></div>")) {
            binding.openingHours.setVisibility(View.GONE);
            binding.openingHoursTitle.setVisibility(View.GONE);
        } else {
            binding.openingHours.setVisibility(View.VISIBLE);
            binding.openingHoursTitle.setVisibility(View.VISIBLE);
            binding.openingHours.setText(Html.fromHtml(Utils.isGr() ? pointOfInterest.getOpeningHoursEl() : pointOfInterest.getOpeningHours()));
        }

    }

    /**
     * Sets up a touristic package or event opened for participation. The contact icons behave as
     * in the point-of-interest setup.
     */
    public void updateUiForTouristicPackageItemForParticipation() {
        // ---------------- In Participation ----------------------//

        int position = getIntent().getIntExtra("touristic package position", -1);

        // The position extra must be a valid index into the Utils package list.
        TouristicPackage touristicPackage = Utils.getTouristicPackagesList().get(position);

        if (touristicPackage.getWebsite() == null || touristicPackage.getWebsite().equals("")) {
            binding.icWebsite.setAlpha(0.6F);
        }

        if (touristicPackage.getPhone() == null || touristicPackage.getPhone().equals("")) {
            binding.icTelephone.setAlpha(0.6F);
        }

        if (touristicPackage.getEmail() == null || touristicPackage.getEmail().equals("")) {
            binding.icEmail.setAlpha(0.6F);
        }


        binding.icWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touristicPackage.getWebsite() != null && !touristicPackage.getWebsite().equals("")) {
                    Log.e("FIRST CHAR: ", String.valueOf(touristicPackage.getWebsite().charAt(0)));
                    if (touristicPackage.getWebsite().startsWith("http://") || touristicPackage.getWebsite().startsWith("https://")) {
                        Intent websiteIntent = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse(touristicPackage.getWebsite()));
                        startActivity(websiteIntent);
                    } else {
                        Intent websiteIntent = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse("https://" + touristicPackage.getWebsite()));
                        startActivity(websiteIntent);
                    }
                } else {
                    Toast.makeText(ItemActivity.this, getString(R.string.noWebsite), Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.icTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touristicPackage.getPhone() != null && !touristicPackage.getPhone().equals("")) {
                    Intent phoneIntent = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse("tel:" + touristicPackage.getPhone()));
                    startActivity(phoneIntent);
                } else {
                    Toast.makeText(ItemActivity.this, getString(R.string.noTelephone), Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.icEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touristicPackage.getEmail() != null && !touristicPackage.getEmail().equals("")) {
                    final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    emailIntent.setType("plain/text");
                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{touristicPackage.getEmail()});
                    startActivity(Intent.createChooser(emailIntent, getString(R.string.sendEmail)));
                } else {
                    Toast.makeText(ItemActivity.this, getString(R.string.noEmail), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The info icon is hidden; its listener would show InfoForScanDialog.
        binding.itemInfoIc.setVisibility(View.GONE);
        binding.itemInfoIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InfoForScanDialog dialog = new InfoForScanDialog();
                dialog.show(getSupportFragmentManager(), "TAG");
            }
        });

        binding.forExpressingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent forExpressingIntent = new Intent(ItemActivity.this, GoogleFormsWebViewActivity.class);
                startActivity(forExpressingIntent);

            }
        });

        // Passes the assessment form URL to the web view screen as the form extra.
        binding.assessYourExperienceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent evaluationFormIntent = new Intent(ItemActivity.this, GoogleFormsWebViewActivity.class);
                evaluationFormIntent.putExtra("form", touristicPackage.getGoogleAssessFormUrl());
                startActivity(evaluationFormIntent);
            }
        });

        // The assess link is shown only when the package has a non-empty assessment form URL.
        int evaluationFormVisibility = touristicPackage.getGoogleAssessFormUrl().isEmpty() ? View.GONE : View.VISIBLE;

        binding.moreDetailsTv.setVisibility(View.GONE);
        binding.spinner.setVisibility(View.INVISIBLE);
        // This setup shows the scan button, and hides the spinner with INVISIBLE so it keeps its
        // space.
        binding.scanBtn.setVisibility(View.VISIBLE);
        binding.itemDescriptionTitleTv.setVisibility(View.INVISIBLE);
        binding.assessYourExperienceTv.setVisibility(evaluationFormVisibility);
        binding.forExpressingTv.setVisibility(View.GONE);
        // Here both the title and the description are parsed as HTML, unlike in the bonus setup.
        binding.itemTvTitle.setText(Html.fromHtml(Utils.isGr() ? touristicPackage.getTitleEl() : touristicPackage.getTitle()));
        binding.itemDescriptionTv.setText(Html.fromHtml(Utils.isGr() ? touristicPackage.getDescriptionEl() : touristicPackage.getDescription()));
        binding.itemDescriptionTv.setMovementMethod(LinkMovementMethod.getInstance());
        setItemImgAdapterForEventsOrTouristicPackages(touristicPackage, position);
    }

    /**
     * Sets up a touristic package opened from the main categories. Instead of scanning and
     * assessment it offers the more-details link and the interest form.
     */
    public void updateUiForTouristicPackageItemForMainCategories() {

        int position = getIntent().getIntExtra("touristic package position", -1);

        // Same position rule as the participation setup: the extra must index the Utils package
        // list.
        TouristicPackage touristicPackage = Utils.getTouristicPackagesList().get(position);

        if (touristicPackage.getWebsite() == null || touristicPackage.getWebsite().equals("")) {
            binding.icWebsite.setAlpha(0.6F);
        }

        if (touristicPackage.getPhone() == null || touristicPackage.getPhone().equals("")) {
            binding.icTelephone.setAlpha(0.6F);
        }

        if (touristicPackage.getEmail() == null || touristicPackage.getEmail().equals("")) {
            binding.icEmail.setAlpha(0.6F);
        }


        binding.icWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touristicPackage.getWebsite() != null && !touristicPackage.getWebsite().equals("")) {
                    Log.e("FIRST CHAR: ", String.valueOf(touristicPackage.getWebsite().charAt(0)));
                    if (touristicPackage.getWebsite().startsWith("http://") || touristicPackage.getWebsite().startsWith("https://")) {
                        Intent websiteIntent = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse(touristicPackage.getWebsite()));
                        startActivity(websiteIntent);
                    } else {
                        Intent websiteIntent = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse("https://" + touristicPackage.getWebsite()));
                        startActivity(websiteIntent);
                    }
                } else {
                    Toast.makeText(ItemActivity.this, getString(R.string.noWebsite), Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.icTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touristicPackage.getPhone() != null && !touristicPackage.getPhone().equals("")) {
                    Intent phoneIntent = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse("tel:" + touristicPackage.getPhone()));
                    startActivity(phoneIntent);
                } else {
                    Toast.makeText(ItemActivity.this, getString(R.string.noTelephone), Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.icEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touristicPackage.getEmail() != null && !touristicPackage.getEmail().equals("")) {
                    final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    emailIntent.setType("plain/text");
                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{touristicPackage.getEmail()});
                    startActivity(Intent.createChooser(emailIntent, getString(R.string.sendEmail)));
                } else {
                    Toast.makeText(ItemActivity.this, getString(R.string.noEmail), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // More details requires a logged-in user. It switches Utils into touristic-package
        // participation and clears the contribute, trip-recording and choose-subcategory flags
        // before opening the list screen. Guests get the login prompt instead.
        binding.moreDetailsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isLoggedIn()) {
                    Intent intent = new Intent(ItemActivity.this, PointsOfInterestSubCategoriesAndTouristicPackagesActivity.class);
                    Utils.setIsParticipation(true);
                    Utils.setIsContributeAndWin(false);
                    Utils.setIsTripsRecording(false);
                    Utils.setParticipationInTouristicPackages(true);
                    Utils.setChooseSubCategory(false);
                    startActivity(intent);
                } else {
                    Dialogs.loginFirst(ItemActivity.this);
                }
            }
        });

        binding.forExpressingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent forExpressingIntent = new Intent(ItemActivity.this, GoogleFormsWebViewActivity.class);
                // Passes the interest form URL to the web view screen as the form extra.
                forExpressingIntent.putExtra("form", touristicPackage.getGoogleInterestFormUrl());
                startActivity(forExpressingIntent);

            }
        });

        // The interest link is shown only when that URL is non-empty.
        int interestFormVisibility = touristicPackage.getGoogleInterestFormUrl().isEmpty() ? View.GONE : View.VISIBLE;

        // In this setup the spinner and the scan button are GONE and take no space.
        binding.moreDetailsTv.setVisibility(View.VISIBLE);
        binding.assessYourExperienceTv.setVisibility(View.GONE);
        binding.forExpressingTv.setVisibility(interestFormVisibility);
        binding.itemInfoIc.setVisibility(View.GONE);
        binding.scanBtn.setVisibility(View.GONE);
        binding.spinner.setVisibility(View.GONE);
        binding.itemTvTitle.setText(Html.fromHtml(Utils.isGr() ? touristicPackage.getTitleEl() : touristicPackage.getTitle()));
        binding.itemDescriptionTv.setText(Html.fromHtml(Utils.isGr() ? touristicPackage.getDescriptionEl() : touristicPackage.getDescription()));
        binding.itemDescriptionTv.setMovementMethod(LinkMovementMethod.getInstance());
        setItemImgAdapterForTouristicPackages(touristicPackage, position);
    }

    /**
     * Hides all contact icons, form links and more details, shows the scan button, and keeps the
     * spinner's space while making it invisible.
     */
    public void updateUiForBonusItem() {

        binding.icTelephone.setVisibility(View.GONE);
        binding.icWebsite.setVisibility(View.GONE);
        binding.icEmail.setVisibility(View.GONE);
        binding.assessYourExperienceTv.setVisibility(View.GONE);
        binding.forExpressingTv.setVisibility(View.GONE);
        binding.moreDetailsTv.setVisibility(View.GONE);
        binding.scanBtn.setVisibility(View.VISIBLE);
        binding.itemInfoIc.setVisibility(View.GONE);
        binding.spinner.setVisibility(View.INVISIBLE);

        int position = getIntent().getIntExtra("bonus position", -1);

        // The bonus position extra must be a valid index into the Utils bonus list.
        BonusModel bonusItem = Utils.getBonusItemsList().get(position);

        binding.itemTvTitle.setText(Utils.isGr() ? bonusItem.getTitle() : bonusItem.getTitle());
        binding.itemDescriptionTv.setText(Utils.isGr() ? bonusItem.getDescriptionEl() : bonusItem.getDescription());
        binding.itemDescriptionTv.setMovementMethod(LinkMovementMethod.getInstance());
        // This call also writes the title and description again, so its values are the ones left
        // on screen.
        setItemImgAdapterForBonusItem(bonusItem, position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Moving the spinner back to the placeholder on every resume means that returning from the
        // map leaves no mode selected. Picking the same mode again then counts as a change and
        // starts a new search.
        binding.spinner.setSelection(0);
    }
}
