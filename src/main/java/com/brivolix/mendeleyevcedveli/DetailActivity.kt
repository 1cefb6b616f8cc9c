/*
 * Shows the detail screen for one chemical element, chosen by a 1 to 118 index from the launching
 * intent, and fills its views from parallel arrays on MainActivity. onCreate inflates the layout,
 * checks that every child view exists, builds a DetailBinding and calls populateViews.
 * navigateElement moves the index with wraparound and sets pendingZoomRefresh, so the next
 * populateViews skips the one-time setup and only refreshes the element data. The current element
 * and the text size live in companion fields that persist across instances, and the text size is
 * also saved in shared preferences. An optional ZoomFragment tagged "zoom" overlays the screen;
 * toggleZoom adds or removes it, and the back button closes it first.
 */
package com.brivolix.mendeleyevcedveli

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.TableLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.brivolix.mendeleyevcedveli.widgets.CustomButtonView
import com.brivolix.mendeleyevcedveli.widgets.CustomTextView
import com.brivolix.mendeleyevcedveli.widgets.SquareImageView

import app.listeners.DetailClickListener
import app.listeners.DetailLongClickListener
import app.listeners.ZoomFragment

import bindings.ViewBinder

import databinding.DetailBinding

import u2.m1

@SuppressLint("SetTextI18n")
class DetailActivity : AppCompatActivity() {
    /**
     * Built by hand in onCreate rather than through a generated inflate call, so it is only usable
     * after onCreate has run.
     */
    lateinit var binding: DetailBinding
    /**
     * The same CoordinatorLayout as the binding root; populateViews installs it with
     * setContentView on the first pass.
     */
    lateinit var rootLayout: CoordinatorLayout
    @JvmField
    var customTabsIntent: CustomTabsIntent? = null

    /**
     * Set to true only by navigateElement and cleared at the end of populateViews. While it is
     * true, populateViews skips setContentView, listener wiring, preference loading and the
     * loading-screen fade.
     */
    var pendingZoomRefresh = false

    // Çap olunan text-lər üçün shared preferences:
    lateinit var prefs: SharedPreferences
    /**
     * The limits and step used by adjustTextSize are in sp, because every setTextSize call here
     * uses COMPLEX_UNIT_SP.
     */
    val minTextSize = 10f
    val defaultTextSize = 14f
    val maxTextSize = 28f
    val textSizeStep = 1f

    /**
     * Static state shared by every DetailActivity instance and readable from other classes, so the
     * last element shown stays visible here after the activity is gone.
     */
    companion object {
        /**
         * A 1-based element position. populateViews forces it back into 1..118 before it is used
         * as an array index.
         */
        @JvmField
        var elementIndex: Int = 0
        @JvmField
        var elementImageResId: Int = 0
        @JvmField
        var elementName = ""
        @JvmField
        var elementDescription: String = ""
        /**
         * Starts at 14 but is overwritten on each first populateViews with the value saved under
         * "textSize".
         */
        @JvmField
        var textSize = 14f

        /**
         * Only queues the removal of the zoom fragment on the given transaction; the caller must
         * commit it. The scroll view and app bar are shown again right away.
         */
        fun restoreMainViews(transaction: FragmentTransaction, activity: DetailActivity) {
            activity.binding.nestedScroll.visibility = View.VISIBLE
            activity.binding.appBarLayout.visibility = View.VISIBLE
            val zoomFragment = activity.supportFragmentManager.findFragmentByTag("zoom")
            if (zoomFragment != null) {
                transaction.remove(zoomFragment)
            }
        }
    }

    /**
     * A NullPointerException thrown while a touch is dispatched is swallowed, and the event is
     * reported as not handled instead of crashing the activity.
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        return try {
            super.dispatchTouchEvent(motionEvent)
        } catch (_: NullPointerException) {
            false
        }
    }


    /**
     * When no "zoom" fragment exists, the cast of null to ZoomFragment throws; the catch then
     * falls through to the default back handling. A visible zoom fragment is closed instead of
     * leaving the screen.
     */
    override fun onBackPressed() {
        try {
            val zoom: ZoomFragment = (supportFragmentManager.findFragmentByTag("zoom") as ZoomFragment)
            if (zoom.isVisible) {
                toggleZoom("")
                return
            }
        } catch (_: Exception) {
        }
        super.onBackPressed()
    }

    /**
     * The theme is set before super.onCreate so that it applies to the views inflated below.
     */
    override fun onCreate(bundle: Bundle?) {
        setTheme(MainActivity.themeResId)
        super.onCreate(bundle)
        // When the extra is missing, the index defaults to 7.
        elementIndex = intent.getIntExtra("elementRowNumber", 7)
        // The layout is inflated without a parent and not attached; populateViews attaches it
        // through setContentView.
        val view = layoutInflater.inflate(R.layout.activity_detail, null, false)

        // Every child view of the layout is required; a missing one is reported by its resource name
        fun <T : View> requireChild(id: Int): T {
            val child: View? = ViewBinder.findChildViewById(view, id)
            @Suppress("UNCHECKED_CAST")
            return child as T? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )
        }

        // Views that are never used again are still looked up, so a layout missing them fails here
        // with its resource name.
        requireChild<CustomTextView>(R.id.alinma_info)
        val appBarLayout: AppBarLayout = requireChild(R.id.appBarLayout)
        val aqrTip: AppCompatImageView = requireChild(R.id.aqrTip)
        val aqreqat: CustomTextView = requireChild(R.id.aqreqat)
        requireChild<CustomTextView>(R.id.aqreqat_info)
        requireChild<ConstraintLayout>(R.id.bottomBar)
        requireChild<CardView>(R.id.card_view)
        val collapsingToolbar: CollapsingToolbarLayout = requireChild(R.id.collapsingToolbar)
        requireChild<FrameLayout>(R.id.detail_frame)
        val detailLoadingScreen: FrameLayout = requireChild(R.id.detailLoadingScreen)
        // The cast assumes the layout's root element is a CoordinatorLayout and throws
        // ClassCastException otherwise.
        val root = view as CoordinatorLayout
        val detailsTable: TableLayout = requireChild(R.id.detailsTable)
        val dovru: CustomTextView = requireChild(R.id.dovru)
        requireChild<CustomTextView>(R.id.dovru_info)
        val elecForm: AppCompatImageView = requireChild(R.id.elecForm)
        val elementImage: SquareImageView = requireChild(R.id.elementImage)
        val eng: CustomTextView = requireChild(R.id.eng)
        requireChild<CustomTextView>(R.id.eng_info)
        val erime: CustomTextView = requireChild(R.id.erime)
        requireChild<CustomTextView>(R.id.erime_info)
        val etimology: CustomTextView = requireChild(R.id.etimology)
        val facts: CustomTextView = requireChild(R.id.facts)
        val formul: CustomTextView = requireChild(R.id.formul)
        requireChild<CustomTextView>(R.id.formul_info)
        requireChild<FrameLayout>(R.id.frag_parent)
        requireChild<AppCompatImageView>(R.id.imageView4)
        val isare: CustomTextView = requireChild(R.id.isare)
        requireChild<CustomTextView>(R.id.isare_info)
        val kesf: CustomTextView = requireChild(R.id.kesf)
        requireChild<CustomTextView>(R.id.kesf_info)
        val kutle: CustomTextView = requireChild(R.id.kutle)
        requireChild<CustomTextView>(R.id.kutle_info)
        val latin: CustomTextView = requireChild(R.id.latin)
        requireChild<CustomTextView>(R.id.latin_info)
        val left: FloatingActionButton = requireChild(R.id.left)
        val name: CustomTextView = requireChild(R.id.name)
        val nestedScroll: NestedScrollView = requireChild(R.id.nestedScroll)
        val qaynama: CustomTextView = requireChild(R.id.qaynama)
        requireChild<CustomTextView>(R.id.qaynama_info)
        val reportButton: CustomButtonView = requireChild(R.id.reportButton)
        val right: FloatingActionButton = requireChild(R.id.right)
        val rus: CustomTextView = requireChild(R.id.rus)
        requireChild<CustomTextView>(R.id.rus_info)
        val sintez: CustomTextView = requireChild(R.id.sintez)
        val sixligi: CustomTextView = requireChild(R.id.sixligi)
        requireChild<CustomTextView>(R.id.sixligi_info)
        val sixliqId: AppCompatImageView = requireChild(R.id.sixliqId)
        val sn: CustomTextView = requireChild(R.id.sn)
        requireChild<CustomTextView>(R.id.sn_info)
        val tebietde: CustomTextView = requireChild(R.id.tebietde)
        val tetbiqleri: CustomTextView = requireChild(R.id.tetbiqleri)
        val thankButton: CustomButtonView = requireChild(R.id.thankButton)
        requireChild<AppCompatImageView>(R.id.thankImage)
        val tipZoomImage: CustomTextView = requireChild(R.id.tipZoomImage)
        val toolbar: Toolbar = requireChild(R.id.toolbar)
        val vikiButton: CustomButtonView = requireChild(R.id.vikiButton)
        val wikiTipButton: AppCompatImageView = requireChild(R.id.wikiTipButton)
        val ytButton: CustomButtonView = requireChild(R.id.ytButton)
        val ytTipButton: AppCompatImageView = requireChild(R.id.ytTipButton)
        val zoomTextMinus: FloatingActionButton = requireChild(R.id.zoomTextMinus)
        val zoomTextPlus: FloatingActionButton = requireChild(R.id.zoomTextPlus)

        // The arguments are positional, so their order must match the DetailBinding constructor
        // exactly; root is passed twice.
        binding = DetailBinding(
            root, appBarLayout, aqrTip, aqreqat,
            collapsingToolbar, detailLoadingScreen, root, detailsTable,
            dovru, elecForm, elementImage, eng, erime,
            etimology, facts, formul, isare, kesf,
            kutle, latin, left, name, nestedScroll,
            qaynama, reportButton, right, rus, sintez,
            sixligi, sixliqId, sn, tebietde, tetbiqleri,
            thankButton, tipZoomImage, toolbar, vikiButton, wikiTipButton,
            ytButton, ytTipButton, zoomTextMinus, zoomTextPlus
        )


        rootLayout = root
        populateViews()
    }


    /**
     * Runs in two modes, chosen by pendingZoomRefresh. The first pass installs the view, wires
     * listeners and loads the text size. Every pass reloads the element at elementIndex into all
     * views and refreshes an open zoom fragment.
     */
    fun populateViews() {
        if (!pendingZoomRefresh) {
            setContentView(rootLayout)
            z.b_2.b(this)

            setSupportActionBar(binding.toolbar)
            // Without an action bar the method returns here, so none of the element data below is
            // loaded.
            supportActionBar?: return
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            binding.collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT)

            // Each view gets a DetailClickListener with its own integer code; the listener decides
            // the action from that code.
            binding.zoomTextPlus.setOnClickListener(DetailClickListener(this, 0))
            binding.zoomTextMinus.setOnClickListener(DetailClickListener(this, 6))


            binding.zoomTextPlus.setOnLongClickListener(DetailLongClickListener(this, 0))
            binding.zoomTextMinus.setOnLongClickListener(DetailLongClickListener(this, 1))


            binding.elementImage.setOnClickListener(DetailClickListener(this, 7))
            binding.wikiTipButton.setOnClickListener(DetailClickListener(this, 8))
            binding.ytTipButton.setOnClickListener(DetailClickListener(this, 9))
            binding.vikiButton.setOnClickListener(DetailClickListener(this, 10))
            binding.elecForm.setOnClickListener(DetailClickListener(this, 11))
            binding.aqrTip.setOnClickListener(DetailClickListener(this, 12))

            binding.sixliqId.setOnClickListener(DetailClickListener(this, 1))
            binding.reportButton.setOnClickListener(DetailClickListener(this, 2))
            binding.thankButton.setOnClickListener(DetailClickListener(this, 3))
            binding.left.setOnClickListener(DetailClickListener(this, 4))
            binding.right.setOnClickListener(DetailClickListener(this, 5))


            // This name matches the file Android uses for default shared preferences.
            prefs = getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)
            // The saved size is read before adjustTextSize runs, so the first call applies it
            // unchanged.
            textSize = prefs.getFloat("textSize", defaultTextSize)
            // prefs must already be assigned, because adjustTextSize writes the size back to it.
            adjustTextSize("")


            customTabsIntent = CustomTabsIntent.Builder().build()
        }

        // Any index outside 1..118, for example 0 or 119, is reset to 1 and two long error toasts
        // are shown.
        if (elementIndex > 118 || elementIndex < 1) {
            elementIndex = 1
            Toast.makeText(this, "Xəta baş verdi :(", Toast.LENGTH_LONG).show()
            Toast.makeText(this, "Bu barədə, SƏHV BARƏDƏ YAZMAQ düyməsi vasitəsilə məlumat verə bilərsiniz", Toast.LENGTH_LONG).show()
        }



        // The drawable is found by the name stored in MainActivity.sources; getIdentifier returns
        // 0 when no drawable has that name.
        elementImageResId = resources.getIdentifier((MainActivity.sources[elementIndex] as String), "drawable", packageName)

        // Derived from the atomicRadii entry passed through i3.c_2.O0, with two newlines appended.
        elementDescription = i3.c_2.O0(MainActivity.atomicRadii[elementIndex] as String) + "\n\n"

        binding.elementImage.setImageResource(elementImageResId)

        elementName = (MainActivity.atomicNumbers[elementIndex] as String)

        binding.name.text = elementName + "  \n" + MainActivity.descriptions[elementIndex]

        binding.collapsingToolbar.title = elementName

        binding.sn.text = MainActivity.elementNames[elementIndex]

        binding.isare.text = MainActivity.elementSymbols[elementIndex]

        binding.dovru.text = MainActivity.electronegativities[elementIndex]

        binding.formul.text = MainActivity.atomicMasses[elementIndex]

        binding.aqreqat.text = MainActivity.categories[elementIndex]

        binding.kutle.text = MainActivity.periods[elementIndex]

        binding.sixligi.text = MainActivity.densityValues[elementIndex]

        binding.erime.text = MainActivity.densities[elementIndex]

        binding.qaynama.text = MainActivity.meltingPoints[elementIndex]

        binding.tebietde.text = resources.getString(R.string.tebietde) + MainActivity.boilingPoints[elementIndex]

        binding.kesf.text = MainActivity.discoveryYears[elementIndex]

        binding.sintez.text = MainActivity.electronConfigurations[elementIndex]

        binding.tetbiqleri.text = i3.c_2.O0(resources.getString(R.string.tetbiqi) + MainActivity.valences[elementIndex])

        binding.etimology.text = i3.c_2.O0(resources.getString(R.string.etimology) + MainActivity.ionizationEnergies[elementIndex])

        binding.facts.text = i3.c_2.O0(resources.getString(R.string.facts) + MainActivity.oxidationStates[elementIndex])

        binding.latin.text = MainActivity.radioactivity[elementIndex]

        binding.eng.text = MainActivity.physicalStates[elementIndex]

        binding.rus.text = MainActivity.phases[elementIndex]

        binding.vikiButton.text = resources.getString(R.string.vikiButtonLabel) + "\n(" + elementName + ")"

        // Unlike the other listeners, this one is set again on every pass, including navigation
        // passes.
        binding.ytButton.setOnClickListener(DetailClickListener(this, 13))



        // The fade runs only on the first pass, so moving between elements does not show the
        // loading screen again.
        if (!pendingZoomRefresh) {
            if (binding.detailLoadingScreen.visibility != View.VISIBLE) {
                binding.detailLoadingScreen.visibility = View.VISIBLE
            }
            val fadeOutAnimation = AlphaAnimation(1f, 0f)
            fadeOutAnimation.duration = 750
            // fillAfter keeps the screen fully transparent after the 750 ms alpha fade from 1 to
            // 0. The delayed GONE, set to the same 750 ms, then removes it from layout and touch
            // handling.
            fadeOutAnimation.fillAfter = true
            // Hide the loading screen once the fade-out has finished
            binding.detailLoadingScreen.postDelayed({ binding.detailLoadingScreen.visibility = View.GONE }, 750)
            binding.detailLoadingScreen.startAnimation(fadeOutAnimation)
        }

        // Cleared before the next call, so a later populateViews that does not come from
        // navigateElement runs the full setup again.
        pendingZoomRefresh = false

        // An open zoom fragment is refreshed so it shows the new element. When none exists, the
        // failed cast is caught and ignored.
        try {
            val zoomFragment = supportFragmentManager.findFragmentByTag("zoom") as ZoomFragment
            zoomFragment.populateViews()
        } catch (_: Exception) {
        }

    }

    /**
     * "left" moves down and wraps from 1 to 118; any other string moves up and wraps from 118 to
     * 1. For example, 7 with "left" becomes 6, and 118 with "right" becomes 1.
     */
    fun navigateElement(column: String) {
        if (column == "left") {
            elementIndex = if (elementIndex > 1) {
                elementIndex - 1
            } else {
                118
            }
        } else {
            elementIndex = if (elementIndex < 118) {
                elementIndex + 1
            } else {
                1
            }
        }
        pendingZoomRefresh = true
        populateViews()
    }

    /**
     * "open" adds a new ZoomFragment over android.R.id.content, hides the scroll view and app bar,
     * and shows a toast at the top. "close" or an empty tag queues the fragment's removal. Any
     * other non-empty tag commits an empty transaction.
     */
    fun toggleZoom(tag: String) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        if (tag.isNotEmpty()) {
            if (tag == "open") {
                fragmentTransaction.add(android.R.id.content, ZoomFragment(), "zoom")
                binding.nestedScroll.visibility = View.GONE
                binding.appBarLayout.visibility = View.GONE
                val toast: Toast = Toast.makeText(this, "Şəkili iki barmaqla böyüdə bilərsiniz", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.TOP, 0, 0)
                toast.show()
            } else if (tag == "close") {
                restoreMainViews(fragmentTransaction, this)

            }
        } else {
            restoreMainViews(fragmentTransaction, this)

        }

        fragmentTransaction.commit()
    }


    /**
     * The URL is opened with a plain ACTION_VIEW intent. When no installed app can handle it,
     * ActivityNotFoundException is caught and an error toast is shown.
     */
    fun openUrl(url: String) {
        val uri: Uri = Uri.parse(url)

        val intent = Intent(Intent.ACTION_VIEW, uri)

            try {
                startActivity(intent)
            } catch (_: ActivityNotFoundException) {
                Toast.makeText(this, "Xəta baş verdi :(", Toast.LENGTH_LONG).show()
            }

    }

    /**
     * "plus" and "minus" change the size by 1 sp within 10..28, so "plus" at 28 stays at 28.
     * "plusLong" jumps from below 14 to 14, otherwise to 28: 12 becomes 14, and 20 becomes 28.
     * "minusLong" drops from above 14 to 14, otherwise to 10: 20 becomes 14, and 14 becomes 10.
     * Any other message, such as "", changes nothing but still reapplies and saves the size.
     */
    fun adjustTextSize(message: String) {
        when (message) {
            "minus" -> if (textSize > minTextSize) textSize -= textSizeStep
            "plus" -> if (textSize < maxTextSize) textSize += textSizeStep
            "plusLong" -> textSize = if (!(textSize >= defaultTextSize)) defaultTextSize else maxTextSize
            "minusLong" -> if (textSize > defaultTextSize) textSize = defaultTextSize else if (textSize <= defaultTextSize) textSize = minTextSize
        }

        val textViewsToAdjust = arrayListOf<Any>()
        // Every item returned by m1.K for detailsTable and the "zoomAbleText" string is cast to
        // CustomTextView in the loop below.
        textViewsToAdjust.addAll(m1.K(binding.detailsTable, "zoomAbleText"))

        for (textView in textViewsToAdjust) {
            (textView as CustomTextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }

        // The zoom tip is kept at 70 percent of the text size, so 14 sp gives 9.8 sp.
        binding.tipZoomImage.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * 0.7f)

        // When no zoom fragment exists, the failed cast is caught and only the activity's views
        // are resized.
        try {
            val zoomFragment = supportFragmentManager.findFragmentByTag("zoom") as ZoomFragment
            zoomFragment.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        } catch (_: Exception) {
        }

        // apply() writes the size asynchronously, and populateViews reads it back on the next
        // launch.
        prefs.edit().putFloat("textSize", textSize).apply()
    }

    /**
     * "aqreqat" and "sixliq" show a short toast with their string resource. "elektron" shows a
     * long Snackbar on detailCoordinator, with an action handled by listener code 14, and returns
     * without a toast. Any other tip shows a toast with an empty message.
     */
    fun showTip(tip: String) {
        var message = ""
        when (tip) {
            "aqreqat" -> {
                message = resources.getString(R.string.aqreqatTip)
            }

            "sixliq" -> {
                message = resources.getString(R.string.sixliqTip)
            }

            "elektron" -> {
                val view: View = binding.detailCoordinator
                val text: CharSequence = resources.getString(R.string.elektronTip)
                val snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG)
                val listener = DetailClickListener(this, 14)
                snackbar.setAction("VİKİPEDİYA", listener)
                snackbar.setTextColor(Color.WHITE)

                snackbar.show()

                return
            }
        }

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
