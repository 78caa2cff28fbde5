/*
 * A static factory for SweetAlertDialog pop-ups whose titles and texts come from string resources
 * looked up through the given context. Methods that return void build the dialog and show it at
 * once. Methods that return the dialog leave it unshown, so the caller can add listeners, set text
 * or cancelability, call show() and later dismiss() it. Three of the void methods, loginFirst,
 * outOfDateRange and loggedOut, start an activity when the user confirms. Nothing is stored
 * between calls: each call creates a new dialog, so repeated calls stack separate pop-ups.
 */
package branolio.hit.sustourismo.dialogs;

import android.content.Context;
import android.content.Intent;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.activities.DatePlanActivity;
import branolio.hit.sustourismo.activities.LoginActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Has no fields and every method is static, so there is nothing to create or set up before calling
 * it.
 */
public class Dialogs {

    /**
     * This method is called when there is a connection error
     *
     * @param context
     */
    public static void connectionErrorDialog(final Context context){
        // Error icon with the generic error title; the body reports a connection problem.
        // ForgotPasswordDialog shows it for any response that is neither 200 nor 404.
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(context.getString(R.string.dialog_error))
                .setContentText(context.getString(R.string.dialog_connection_error))
                .show();

    }

    public static SweetAlertDialog loadingDialog(final Context context){
        // Progress spinner returned unshown. ForgotPasswordDialog makes it non-cancelable, shows
        // it, and dismisses it itself when the response arrives or when the email field is empty.
        return new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText(context.getString(R.string.dialog_loading))
                .setContentText(context.getString(R.string.dialog_loading_body));

    }

    /**
     * This method is called when the email or password do not match
     *
     * @param context
     */
    public static void loginErrorDialog(final Context context){
        // Error dialog for credentials that do not match; shown immediately.
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(context.getString(R.string.dialog_error))
                .setContentText(context.getString(R.string.dialog_invalid_credentials))
                .show();

    }

    /**
     * This method is called when the user does not complete all the required fields
     *
     * @param context
     */
    public static void completeAllFieldDialog(final Context context){
        // Uses the warning icon with the error title rather than the warning title.
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.dialog_error))
                .setContentText(context.getString(R.string.dialog_completeAllFields))
                .show();

    }
    /**
     * This method is called when the user tries to add a duplicate email address
     *
     * @param context
     */
    public static void duplicateEmail(final Context context){
        // Warning icon with the error title, for an email address that is already in use.
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.dialog_error))
                .setContentText(context.getString(R.string.dialog_duplicate_email))
                .show();

    }

    /**
     * This method is called when the list is empty
     *
     * @param context
     */
    public static void listIsEmpty(final Context context){
        // Error icon and error title for an empty list.
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(context.getString(R.string.dialog_error))
                .setContentText(context.getString(R.string.dialog_error_list_is_empty))
                .show();
    }

    /**
     * This method builds the logout confirmation dialog
     *
     * @param context
     */
    public static SweetAlertDialog logout(final Context context){
        // Returned unshown with yes and no labels only. No confirm listener is set here, so the
        // caller has to attach the logout action before showing it.
        return new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.dialog_are_you_sure))
                .setConfirmText(context.getString(R.string.dialog_yes))
                .setCancelText(context.getString(R.string.dialog_no));
    }

    public static SweetAlertDialog tripRecordingSuccess(Context context) {
        // Returned unshown so the caller can attach what happens after the user acknowledges the
        // success.
        return new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(context.getString(R.string.dialog_success))
                .setContentText(context.getString(R.string.dialog_success_trip_recording));
    }

    public static void passwordsDoNotMatch(Context context) {
        // Warning title and body for a password mismatch; shown immediately.
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.dialog_warning))
                .setContentText(context.getString(R.string.dialog_passwords_do_not_match))
                .show();
    }

    public static void loginFirst(final Context context) {
        // Normal-type prompt with confirm and cancel labels. Only confirming has an action, which
        // opens LoginActivity.
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(context.getString(R.string.dialog_login_first))
                .setConfirmText(context.getString(R.string.dialog_confirm_text))
                .setCancelText(context.getString(R.string.dialog_cancel_text))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // The context is declared final so the anonymous listener can capture it
                        // and start the activity from it.
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                })
                .show();
    }

    public static void addCorrectEmail(final Context context) {
        // Warning shown immediately when the email is not in a correct form.
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.dialog_warning))
                .setContentText(context.getString(R.string.dialog_add_a_correct_email))
                .show();
    }

    public static void profileSuccessChanged(Context context) {
        // Success dialog shown immediately after a profile change.
        new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(context.getString(R.string.dialog_success))
                .setContentText(context.getString(R.string.dialog_success_profile_changed))
                .show();
    }

    public static SweetAlertDialog successFeedBackProposal(Context context) {
        // Shares its wait-for-approval body with successFeedBackComplaint; the two differ only in
        // title.
        return new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(context.getString(R.string.dialog_success_feedback_proposal))
                .setContentText(context.getString(R.string.dialog_feedback_wait_approval));
    }

    public static SweetAlertDialog successFeedBackComplaint(Context context) {
        return new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(context.getString(R.string.dialog_success_feedback_complaint))
                .setContentText(context.getString(R.string.dialog_feedback_wait_approval));
    }

    public static void selectCategory(Context context) {
        {
            new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(context.getString(R.string.dialog_warning))
                    .setContentText(context.getString(R.string.dialog_select_category))
                    .show();
        }
    }

    public static void textSomething(Context context) {
        // Warning asking for text to be entered; shown immediately.
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.dialog_warning))
                .setContentText(context.getString(R.string.dialog_text_something))
                .show();
    }

    public static void selectCategoryAndTextSomething(Context context) {
        // Combines the two previous warnings into one message for when both the category and the
        // text are missing.
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.dialog_warning))
                .setContentText(context.getString(R.string.dialog_text_and_select_category))
                .show();
    }

    public static void selectAllFields(Context context) {
        // Warning shown immediately when some of the fields are not selected.
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.dialog_warning))
                .setContentText(context.getString(R.string.dialog_select_all_fields))
                .show();
    }

    public static void emailSent(Context context) {
        // Shown by ForgotPasswordDialog when the reset request returns HTTP 200.
        new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(context.getString(R.string.emailHasBeenSent))
                .setContentText(context.getString(R.string.loginInYourEmailAcc))
                .show();
    }

    public static SweetAlertDialog messageSent(Context context) {
        // Returned unshown; it reuses the email-has-been-sent string as its body under a generic
        // success title.
        return new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(context.getString(R.string.dialog_success))
                .setContentText(context.getString(R.string.emailHasBeenSent));
    }

    public static void outOfDateRange(final Context context){
        // Normal-type prompt with confirm and cancel labels. Confirming opens DatePlanActivity
        // from the captured context.
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(context.getString(R.string.notWithinDateRange))
                .setConfirmText(context.getString(R.string.dialog_confirm_text))
                .setCancelText(context.getString(R.string.dialog_cancel_text))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        Intent intent = new Intent(context, DatePlanActivity.class);
                        context.startActivity(intent);
                    }
                })
                .show();
    }

    public static void fillYourEmail(Context context) {
        // Shown by ForgotPasswordDialog when the email field is empty, after it has dismissed its
        // loading dialog.
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.dialog_error))
                .setContentText(context.getString(R.string.dialog_fill_your_email))
                .show();
    }

    public static void emailNotFound(Context context) {
        // Shown by ForgotPasswordDialog when the reset request returns HTTP 404.
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(context.getString(R.string.dialog_error))
                .setContentText(context.getString(R.string.dialog_email_not_found))
                .show();
    }

    public static SweetAlertDialog successGiftRedeem(Context context) {
        // Uses the same string resource for both the title and the body.
        return new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(context.getString(R.string.successGiftRedeem))
                .setContentText(context.getString(R.string.successGiftRedeem));
    }

    public static SweetAlertDialog qrCodeDoesNotMatch(Context context) {
        // Returned unshown so the caller can decide what follows a QR code mismatch.
        return new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.dialog_warning))
                .setContentText(context.getString(R.string.qrCodeDoesNotMatch));
    }

    public static SweetAlertDialog successParticipation(Context context) {
        // Returned unshown with a congratulations title for a successful participation.
        return new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(context.getString(R.string.congratulations))
                .setContentText(context.getString(R.string.successParticipation));
    }

    public static SweetAlertDialog notEnoughPoints(Context context) {
        // Returns a warning dialog with no title or text, so the caller has to set both before
        // showing it.
        return new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
    }

    public static void loggedOut(Context context) {
        // Error-type dialog with only a confirm button; confirming opens LoginActivity.
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(context.getString(R.string.dialog_offline))
                .setConfirmText(context.getString(R.string.dialog_ok))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                })
                .show();
    }

    public static void outOfTheCityOfYourTrip(Context context) {
        // Uses the generic warning title with the outOfTheCity body, whereas outOfTheCity below
        // uses its own title and message strings.
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.dialog_warning))
                .setContentText(context.getString(R.string.outOfTheCity))
                .show();

    }

    public static void outOfTheCity(Context context) {
        // Warning with its own title and message strings; shown immediately.
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.outOfTheCityTitle))
                .setContentText(context.getString(R.string.outOfTheCityMessage))
                .show();

    }

    public static SweetAlertDialog outOfDate(Context context) {
        // Like notEnoughPoints, it returns a bare warning dialog whose title and text the caller
        // supplies.
        return new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
    }

    public static void needLocation(Context context) {
        // Normal-type information dialog with no buttons configured here; shown immediately.
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(context.getString(R.string.whyLocationTitle))
                .setContentText(context.getString(R.string.needLocationContext))
                .show();
    }

    public static SweetAlertDialog moveToFindYou(Context context) {
        // Progress-type dialog returned unshown, so the caller controls how long the spinner stays
        // up and when it is dismissed.
        return new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText(context.getString(R.string.moveTitleDialog))
                .setContentText(context.getString(R.string.moveContextDialog));
    }

    public static void noMoreProposals(Context context) {
        // Warning shown immediately when there are no more proposals.
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.dialog_warning))
                .setContentText(context.getString(R.string.dialog_no_more_proposals))
                .show();
    }

    public static void noMoreComplaints(Context context) {
        // Warning shown immediately when there are no more complaints.
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.dialog_warning))
                .setContentText(context.getString(R.string.dialog_no_more_complaints))
                .show();
    }

    public static void alreadyParticipated(Context context) {
        // Uses the error icon with the warning title.
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(context.getString(R.string.dialog_warning))
                .setContentText(context.getString(R.string.dialog_already_participated))
                .show();
    }

    public static void termsNeedToBeAccepted(Context context) {
        // Warning shown immediately when the terms have not been accepted.
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.dialog_warning))
                .setContentText(context.getString(R.string.dialog_terms_need_to_be_accepted))
                .show();
    }

    public static void noMoreTrips(Context context) {
        // Warning shown immediately when there are no more trips.
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.dialog_warning))
                .setContentText(context.getString(R.string.dialog_no_more_trips))
                .show();
    }
}
