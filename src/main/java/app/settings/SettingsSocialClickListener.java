/*
 * Handles clicks on the social settings screen by choosing one of five behaviours from the action
 * code fixed at construction. Codes 0 to 3 show a credits dialog, open the privacy policy, compose
 * a mail or start the in-app review, and any other code opens the source repository. Each link
 * action first asks the package manager whether any activity can handle the intent and starts it
 * only then. When none can, a message is launched on the main dispatcher instead. The review path
 * hands off to ReviewTaskListener, which finishes the flow asynchronously.
 */
package app.settings;

import app.actions.CompatUtils;
import app.actions.DismissListener;
import app.messages.ShowMessageTask;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ui.adapters.ItemAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.Spanned;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.review.ReviewManager;

import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.ui.activities.settings.SettingsSocialActivity;

import java.util.List;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class SettingsSocialClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsSocialActivity activity;

    public SettingsSocialClickListener(SettingsSocialActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This scope is used only for the not-found messages, and launches in GlobalScope are not
        // tied to the activity's lifecycle.
        GlobalScope scope = GlobalScope.INSTANCE;
        // Codes outside 0..3, negatives included, fall to the default branch and open the
        // repository.
        switch (this.action) {
            case 0: {
                // Credits dialog
                View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_credits, null);
                // The layout was inflated with a null parent, so it is not attached until setView
                // gives it to the dialog; the list inside it is configured through that same view
                // after show().
                new AlertDialog.Builder(activity).setView(dialogView).setTitle(activity.getString(R.string.credits))
                        .setNeutralButton(android.R.string.ok, new DismissListener(7)).show();
                // Each entry of the activity's links list becomes one row, separated by
                // vertical-list dividers.
                ItemAdapter adapter = new ItemAdapter(activity, activity.links);
                RecyclerView recyclerView = dialogView.findViewById(R.id.rvCredit);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                return;
            }
            case 1: {
                // Privacy policy in a browser, or a message when no browser is available
                Intent lookupIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url)));
                List<ResolveInfo> handlers;
                // From Android 13 (API 33) the query passes the flags from CompatUtils, and older
                // releases pass 0, meaning no extra resolve flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    handlers = activity.getPackageManager().queryIntentActivities(lookupIntent, CompatUtils.getAllResolveFlags());
                } else {
                    handlers = activity.getPackageManager().queryIntentActivities(lookupIntent, 0);
                }
                // A non-empty list means at least one activity accepts the view intent, so a fresh
                // intent with the same URI is started.
                if (!handlers.isEmpty()) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(activity.getString(R.string.privacy_policy_url))));
                    return;
                }
                // The string resource is parsed as HTML, so its markup appears as styled text in
                // the message.
                Spanned notice = HtmlCompat.fromHtml(activity.getString(R.string.web_app_not_found), HtmlCompat.FROM_HTML_MODE_LEGACY);
                // The message is shown from a coroutine started on the main dispatcher in default
                // mode, so it is scheduled after onClick returns rather than run inside it.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowMessageTask(activity, notice, null));
                return;
            }
            case 2: {
                // Contact by mail, or a message when no mail app is available
                Intent lookupIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                // The lookup uses a bare mailto: URI with the default category, so it checks for
                // any mail app whatever the recipient.
                lookupIntent.addCategory(Intent.CATEGORY_DEFAULT);
                List<ResolveInfo> handlers;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    handlers = activity.getPackageManager().queryIntentActivities(lookupIntent, CompatUtils.getAllResolveFlags());
                } else {
                    handlers = activity.getPackageManager().queryIntentActivities(lookupIntent, 0);
                }
                if (!handlers.isEmpty()) {
                    Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
                    // The real intent appends the contact string to the scheme; a contact value of
                    // abc gives the URI mailto:abc.
                    mailIntent.setData(Uri.parse("mailto:" + activity.getString(R.string.contact_url)));
                    // The mail app starts in its own task.
                    mailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(mailIntent);
                    return;
                }
                Spanned notice = HtmlCompat.fromHtml(activity.getString(R.string.mail_app_not_found), HtmlCompat.FROM_HTML_MODE_LEGACY);
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowMessageTask(activity, notice, null));
                return;
            }
            case 3: {
                // In-app review flow
                Context applicationContext = activity.getApplicationContext();
                // Falls back to the activity itself when no application context is returned, so
                // the review manager always gets a context.
                Context context = applicationContext == null ? activity : applicationContext;
                // The same manager instance is passed to the listener, so the flow is launched
                // through the manager that made the request.
                ReviewManager manager = new d4.e_2(context);
                // requestReviewFlow is asynchronous: onClick returns at once, and
                // ReviewTaskListener continues when the request completes.
                manager.requestReviewFlow().addOnCompleteListener(new ReviewTaskListener(manager, activity));
                return;
            }
            // Unlike the other two link branches, this lookup passes 0 as flags on every Android
            // version.
            default:
                // Source repository in a browser, or a message when no browser is available
                if (activity.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(activity.getString(R.string.repository_github))), 0).isEmpty()) {
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowMessageTask(activity, HtmlCompat.fromHtml(activity.getString(R.string.web_app_not_found), HtmlCompat.FROM_HTML_MODE_LEGACY), null));
                    return;
                }
                // This is reached only when the lookup found a handler, and the intent is rebuilt
                // from the same repository string.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(activity.getString(R.string.repository_github))));
                return;
        }
    }
}
