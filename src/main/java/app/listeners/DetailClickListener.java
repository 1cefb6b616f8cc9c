/*
 * Handles the many buttons of the element detail screen with one click listener: field a picks the
 * action and field b is the DetailActivity it acts on. A click either forwards to the activity's
 * text size, tip, navigation, zoom and URL helpers, composes a feedback mail, or shows one of
 * several alert windows. Several branches read the activity's binding or customTabsIntent, and
 * these must be set before the first click or that click throws. Indices above 13 or below 0 go to
 * the default branch.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import androidx.core.app.ActivityCompat;
import dialog.AlertParams;
import androidx.core.text.HtmlCompat;
import databinding.DetailBinding;
import core.TransitionOptions;

import com.brivolix.mendeleyevcedveli.DetailActivity;
import com.brivolix.mendeleyevcedveli.MainActivity;
import com.brivolix.mendeleyevcedveli.R;

import runtime.Intrinsics;

public final class DetailClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch. It is fixed at construction, so each view needs its own
     * instance.
     */
    public final int a;
    /**
     * The activity whose helpers and fields every branch uses; it is also the Context for the
     * intents and dialogs.
     */
    public final DetailActivity b;

    public DetailClickListener(DetailActivity detailActivity, int i) {
        this.a = i;
        this.b = detailActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.a;
        DetailActivity this$0 = this.b;

        switch (i) {
            case 0:
                int i2 = DetailActivity.elementIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Cases 0 and 6 are the paired increase and decrease steps; the long-press
                // variants are in DetailLongClickListener.
                this$0.adjustTextSize("plus");
                return;
            case 1:
                int i3 = DetailActivity.elementIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Cases 1, 11 and 12 differ only in the key string passed to showTip.
                this$0.showTip("sixliq");
                return;
            case 2:
                int i4 = DetailActivity.elementIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Compose a feedback e-mail with the device and app version details
                String str;
                // If the package lookup fails, the stack trace is printed and an empty version
                // string is used, so the mail is still composed.
                try {
                    PackageInfo packageInfo = this$0.getPackageManager().getPackageInfo(this$0.getPackageName(), 0);
                    Intrinsics.checkNotNullExpression(packageInfo, "this.packageManager.getPackageInfo(packageName, 0)");
                    str = packageInfo.versionName;
                    Intrinsics.checkNotNullExpression(str, "pInfo.versionName");
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    str = "";
                }

                String str2;

                // Maps API levels 21 to 31 to release names; any other level, for example 33,
                // becomes the text "API 33".
                switch (Build.VERSION.SDK_INT) {
                    case 21:
                        str2 = "Android 5.0";
                        break;
                    case 22:
                        str2 = "Android 5.1";
                        break;
                    case 23:
                        str2 = "Android 6.0";
                        break;
                    case 24:
                        str2 = "Android 7.0";
                        break;
                    case 25:
                        str2 = "Android 7.1";
                        break;
                    case 26:
                        str2 = "Android 8.0";
                        break;
                    case 27:
                        str2 = "Android 8.1";
                        break;
                    case 28:
                        str2 = "Android 9";
                        break;
                    case 29:
                        str2 = "Android 10";
                        break;
                    case 30:
                        str2 = "Android 11";
                        break;
                    case 31:
                        str2 = "Android 12";
                        break;
                    default:
                        str2 = "API " + Build.VERSION.SDK_INT;
                        break;
                }

                // The body is HTML with <br/> line breaks. It joins the release name, device,
                // model, product, app version and the current DetailActivity.elementName, and ends
                // with the start of a numbered list for the user to fill in.
                String emailBody = "Sistem haqda texniki m".concat("ə").concat("lumat:") + "<br/>" + str2 + ", " + Build.DEVICE + " " + Build.MODEL + " (" + Build.PRODUCT + "), versiya " + str + ", " + DetailActivity.elementName + "<br/><br/>S".concat("ə").concat("hv bar") + "ə" + "d" + "ə" + " m" + "ə" + "lumat:<br/>1.";
                String htmlText = "" + emailBody;
                Spanned html;
                // From API 24, HtmlCompat is called with flag 63, the compact mode named in the
                // null check below; older levels use the one-argument Html.fromHtml.
                if (Build.VERSION.SDK_INT >= 24) {
                    html = HtmlCompat.fromHtml(htmlText, 63);
                } else {
                    html = Html.fromHtml(htmlText);
                }
                Intrinsics.checkNotNullExpression(html, "fromHtml(StringBuilder()\u2026t.FROM_HTML_MODE_COMPACT)");
                // SENDTO with a bare mailto: URI limits the handlers to mail apps; the recipient,
                // subject and styled body travel as extras.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"sampleauthor@mail.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "Mendeleyev C".concat("ə").concat("dv") + "ə" + "li haqda");
                intent.putExtra("android.intent.extra.TEXT", html);
                // resolveActivity returns null when no installed app handles the intent. In that
                // case the click does nothing instead of letting startActivity throw
                // ActivityNotFoundException.
                if (intent.resolveActivity(this$0.getPackageManager()) != null) {
                    this$0.startActivity(intent);
                    return;
                }
                return;
            case 3:
                int i6 = DetailActivity.elementIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Builds a market: URI from the running package name and hands it to openUrl.
                this$0.openUrl("market://details?id=" + this$0.getPackageName());
                return;
            case 4:
                int i7 = DetailActivity.elementIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Cases 4 and 5 step to a neighbouring element by passing a direction word to
                // navigateElement.
                this$0.navigateElement("left");
                return;
            case 5:
                int i8 = DetailActivity.elementIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.navigateElement("right");
                return;
            case 6:
                int i9 = DetailActivity.elementIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.adjustTextSize("minus");
                return;
            case 7:
                int i10 = DetailActivity.elementIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Reaching the throw means the click came before the activity set its binding.
                DetailBinding detailBinding = this$0.binding;
                if (detailBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // The tag of elementImage, as text, is what toggleZoom receives, so the tag must
                // be set before this button is clicked.
                this$0.toggleZoom(detailBinding.elementImage.getTag().toString());
                return;
            case 8:
                int i11 = DetailActivity.elementIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // The object made from l_2 gets the activity, a title through g, and AlertParams
                // filled with a custom view, a message resource and a positive button with no
                // listener of its own; a().show() then displays it.
                androidx.fragment.app.l_2 wikiTipDialog = new androidx.fragment.app.l_2(this$0);
                LayoutInflater layoutInflater = LayoutInflater.from(this$0);
                Intrinsics.checkNotNullExpression(layoutInflater, "from(this)");
                // Inflated with no parent because the view is handed to the alert parameters
                // rather than added to a view group here.
                View wikiTipImageLayout = layoutInflater.inflate(R.layout.wiki_tip_image, null);
                Intrinsics.checkNotNullExpression(wikiTipImageLayout, "factory.inflate(R.layout.wiki_tip_image, null)");
                AlertParams wikiTipAlertParams = (AlertParams) wikiTipDialog.b;
                wikiTipAlertParams.view = wikiTipImageLayout;
                wikiTipDialog.g("Vikipediyada dili d".concat("ə").concat("yi") + "ş" + "m" + "ə" + "k haqda");
                wikiTipAlertParams.message = wikiTipAlertParams.context.getText(R.string.wiki_tip_message);
                wikiTipAlertParams.positiveButtonText = "Ba" + "ğ" + "la";
                wikiTipAlertParams.positiveButtonListener = null;
                wikiTipDialog.a().show();
                return;
            case 9:
                int i12 = DetailActivity.elementIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Same pattern as case 8 but without a custom view: a title, the ytTip string as
                // the message and a positive button with no listener.
                androidx.fragment.app.l_2 youtubeTipDialog = new androidx.fragment.app.l_2(this$0);
                youtubeTipDialog.g("D".concat("İ") + "Q" + "Q" + "Ə" + "T");
                AlertParams youtubeAlertParams = (AlertParams) youtubeTipDialog.b;
                youtubeAlertParams.message = youtubeAlertParams.context.getText(R.string.ytTip);
                youtubeAlertParams.positiveButtonText = "Ba" + "ğ" + "la";
                youtubeAlertParams.positiveButtonListener = null;
                youtubeTipDialog.a().show();
                return;
            case 10:
                int i13 = DetailActivity.elementIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The entry of extraInfo at the current elementIndex is cast to String and parsed
                // as the URL to open.
                String str3 = (String) MainActivity.extraInfo.get(DetailActivity.elementIndex);
                CustomTabsIntent tabsIntentHolder = this$0.customTabsIntent;
                if (tabsIntentHolder == null) {
                    Intrinsics.throwUninitializedProperty("customTabsIntent");
                    throw null;
                }
                Uri parse = Uri.parse(str3);
                // The shared customTabsIntent has its data replaced on each click and is started
                // with its start animation bundle. overridePendingTransition(0, 0) right after
                // turns off the activity's own transition animation.
                tabsIntentHolder.intent.setData(parse);
                Intent intent2 = tabsIntentHolder.intent;
                Bundle bundle = tabsIntentHolder.startAnimationBundle;
                Object lock = TransitionOptions.lock;
                ActivityCompat.startActivity(this$0, intent2, bundle);
                this$0.overridePendingTransition(0, 0);
                return;
            case 11:
                int i14 = DetailActivity.elementIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.showTip("elektron");
                return;
            case 12:
                int i15 = DetailActivity.elementIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.showTip("aqreqat");
                return;
            case 13:
                int i16 = DetailActivity.elementIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                androidx.fragment.app.l_2 searchDialog = new androidx.fragment.app.l_2(this$0);
                searchDialog.g(this$0.getString(R.string.youtubeSearchTitle));

                // Four list items, each a quoted name with a language label: the element name from
                // DetailActivity, then the latin, rus and eng texts currently shown in the
                // binding.
                CharSequence[] charSequenceArray = new CharSequence[4];
                charSequenceArray[0] = "\n\n\"" + DetailActivity.elementName + "\"\n(Az" + "ə" + "rbaycanca)\n";
                DetailBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                charSequenceArray[1] = "\n\"" + binding.latin.getText() + "\"\n(Lat" + "ı" + "nca)\n";
                DetailBinding binding2 = this$0.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                charSequenceArray[2] = "\n\"" + binding2.rus.getText() + "\"\n(Rusca)\n";
                DetailBinding binding3 = this$0.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                charSequenceArray[3] = "\n\"" + binding3.eng.getText() + "\"\n(İngilisc" + "ə" + ")\n";
                // Taps on a list item go to a DialogClickListener built with index 0.
                DialogClickListener searchLinkListener = new DialogClickListener(this$0, 0);
                AlertParams searchAlertParams = (AlertParams) searchDialog.b;
                searchAlertParams.items = charSequenceArray;
                searchAlertParams.itemsListener = searchLinkListener;
                // The only button is a negative one with no listener.
                searchAlertParams.negativeButtonText = "BA" + "Ğ" + "LA";
                searchAlertParams.negativeButtonListener = null;
                searchDialog.a().show();
                return;
            default:
                int i17 = DetailActivity.elementIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Every other index opens one fixed page in the custom tab, the same way as case
                // 10 but without the per-element lookup.
                CustomTabsIntent tabsIntentHolder2 = this$0.customTabsIntent;
                if (tabsIntentHolder2 == null) {
                    Intrinsics.throwUninitializedProperty("customTabsIntent");
                    throw null;
                }
                Uri parse2 = Uri.parse("https://ru.wikipedia.org/wiki/Список_химических_элементов_по_электронной_конфигурации#Электронная%20конфигурация");
                tabsIntentHolder2.intent.setData(parse2);
                Intent intent3 = tabsIntentHolder2.intent;
                Bundle bundle2 = tabsIntentHolder2.startAnimationBundle;
                Object lock2 = TransitionOptions.lock;
                ActivityCompat.startActivity(this$0, intent3, bundle2);
                this$0.overridePendingTransition(0, 0);
                return;
        }
    }
}
