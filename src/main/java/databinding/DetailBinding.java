/*
 * Holds the element screen's views. Unlike the other bindings, it does no lookup itself: the
 * caller passes every view to the public constructor, and each argument is stored in the field of
 * the same name. All forty-two fields are final and assigned only in the constructor, so a view
 * cannot be swapped later.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.brivolix.mendeleyevcedveli.widgets.CustomButtonView;
import com.brivolix.mendeleyevcedveli.widgets.CustomTextView;
import com.brivolix.mendeleyevcedveli.widgets.SquareImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views of activity_detail that the element screen uses.
 */
public final class DetailBinding {
    /**
     * root and detailCoordinator are both CoordinatorLayout and come in as separate arguments.
     * Nothing here requires them to be different objects.
     */
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView aqrTip;
    public final CustomTextView aqreqat;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final FrameLayout detailLoadingScreen;
    public final CoordinatorLayout detailCoordinator;
    public final TableLayout detailsTable;
    public final CustomTextView dovru;
    public final AppCompatImageView elecForm;
    public final SquareImageView elementImage;
    /**
     * eng through latin form a run of nine CustomTextView fields. Their constructor arguments
     * share one type, so two swapped arguments compile and only show up as text in the wrong
     * place.
     */
    public final CustomTextView eng;
    public final CustomTextView erime;
    public final CustomTextView etimology;
    public final CustomTextView facts;
    public final CustomTextView formul;
    public final CustomTextView isare;
    public final CustomTextView kesf;
    public final CustomTextView kutle;
    public final CustomTextView latin;
    /**
     * left and right are separate FloatingActionButton arguments of the same type, with name and
     * nestedScroll between them in the parameter list.
     */
    public final FloatingActionButton left;
    public final CustomTextView name;
    public final NestedScrollView nestedScroll;
    public final CustomTextView qaynama;
    public final CustomButtonView reportButton;
    public final FloatingActionButton right;
    public final CustomTextView rus;
    public final CustomTextView sintez;
    public final CustomTextView sixligi;
    public final AppCompatImageView sixliqId;
    public final CustomTextView sn;
    public final CustomTextView tebietde;
    public final CustomTextView tetbiqleri;
    public final CustomButtonView thankButton;
    public final CustomTextView tipZoomImage;
    public final Toolbar toolbar;
    public final CustomButtonView vikiButton;
    public final AppCompatImageView wikiTipButton;
    public final CustomButtonView ytButton;
    public final AppCompatImageView ytTipButton;
    /**
     * zoomTextMinus and zoomTextPlus are the last two arguments and have the same type, so their
     * order in the call must match this declaration order.
     */
    public final FloatingActionButton zoomTextMinus;
    public final FloatingActionButton zoomTextPlus;

    /**
     * The parameter order is alphabetical by name after root, and the caller must follow it
     * exactly. Adding a view means inserting a parameter and a field at the matching place and
     * updating every call. No argument is checked for null. A missing view is stored as null and
     * fails only when the screen first uses that field.
     */
    public DetailBinding(
            CoordinatorLayout root,
            AppBarLayout appBarLayout,
            AppCompatImageView aqrTip,
            CustomTextView aqreqat,
            CollapsingToolbarLayout collapsingToolbar,
            FrameLayout detailLoadingScreen,
            CoordinatorLayout detailCoordinator,
            TableLayout detailsTable,
            CustomTextView dovru,
            AppCompatImageView elecForm,
            SquareImageView elementImage,
            CustomTextView eng,
            CustomTextView erime,
            CustomTextView etimology,
            CustomTextView facts,
            CustomTextView formul,
            CustomTextView isare,
            CustomTextView kesf,
            CustomTextView kutle,
            CustomTextView latin,
            FloatingActionButton left,
            CustomTextView name,
            NestedScrollView nestedScroll,
            CustomTextView qaynama,
            CustomButtonView reportButton,
            FloatingActionButton right,
            CustomTextView rus,
            CustomTextView sintez,
            CustomTextView sixligi,
            AppCompatImageView sixliqId,
            CustomTextView sn,
            CustomTextView tebietde,
            CustomTextView tetbiqleri,
            CustomButtonView thankButton,
            CustomTextView tipZoomImage,
            Toolbar toolbar,
            CustomButtonView vikiButton,
            AppCompatImageView wikiTipButton,
            CustomButtonView ytButton,
            AppCompatImageView ytTipButton,
            FloatingActionButton zoomTextMinus,
            FloatingActionButton zoomTextPlus) {
        // Each assignment copies the reference, not the view, so the binding and the layout share
        // the same view objects.
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.aqrTip = aqrTip;
        this.aqreqat = aqreqat;
        this.collapsingToolbar = collapsingToolbar;
        this.detailLoadingScreen = detailLoadingScreen;
        this.detailCoordinator = detailCoordinator;
        this.detailsTable = detailsTable;
        this.dovru = dovru;
        this.elecForm = elecForm;
        this.elementImage = elementImage;
        this.eng = eng;
        this.erime = erime;
        this.etimology = etimology;
        this.facts = facts;
        this.formul = formul;
        this.isare = isare;
        this.kesf = kesf;
        this.kutle = kutle;
        this.latin = latin;
        this.left = left;
        this.name = name;
        this.nestedScroll = nestedScroll;
        this.qaynama = qaynama;
        this.reportButton = reportButton;
        this.right = right;
        this.rus = rus;
        this.sintez = sintez;
        this.sixligi = sixligi;
        this.sixliqId = sixliqId;
        this.sn = sn;
        this.tebietde = tebietde;
        this.tetbiqleri = tetbiqleri;
        this.thankButton = thankButton;
        this.tipZoomImage = tipZoomImage;
        this.toolbar = toolbar;
        this.vikiButton = vikiButton;
        this.wikiTipButton = wikiTipButton;
        this.ytButton = ytButton;
        this.ytTipButton = ytTipButton;
        this.zoomTextMinus = zoomTextMinus;
        this.zoomTextPlus = zoomTextPlus;
    }
}
