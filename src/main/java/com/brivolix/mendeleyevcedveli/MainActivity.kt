/*
 * Hosts the periodic-table screen: onCreate picks a night mode and theme style from shared
 * preferences and applies it before inflating the view binding. It then wires integer-coded click
 * listeners, copies the columns from ResultTable into the companion's shared lists, and renders
 * 118 element buttons through styleElement. Zoom state lives in zoomScale, which
 * handleElementClick steps, snaps, clamps and rounds before scaling the container and offsetting
 * its margins. onStart reads the scale from preferences and onPause writes it back. Back presses
 * close the drawer first, then the theme dialog, and only then need a second press within two
 * seconds to leave.
 */
package com.brivolix.mendeleyevcedveli

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.SuperscriptSpan
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat

import com.brivolix.mendeleyevcedveli.widgets.CustomButtonViewBlackText

import databinding.ActivityMainBinding

import app.listeners.ActivityLongClickListener
import app.listeners.ButtonClickListener
import app.listeners.MainClickListener
import app.listeners.MainRunnable

import navigation.NavigationItemListener

import app.spreadsheet.AppHelpers

import tables.ResultTable

import u2.m1

import kotlin.math.roundToInt

class MainActivity : AppCompatActivity() {

    /**
     * App-wide lists filled in onCreate from ResultTable columns. Position i in every list refers
     * to the same element row. styleElement reads positions 1 through 118, so each list must hold
     * at least 119 entries before it runs.
     */
    companion object {

        @JvmField
        var themeResId : Int = R.style.splashScreenTheme
        @JvmField
        var appVersion : String? = ""
        @JvmField
        var darkThemeMode : String? = "dark"
        @JvmField
        var atomicNumbers: List<String> = ArrayList()
        @JvmField
        var elementNames: List<String> = ArrayList()
        @JvmField
        var elementSymbols: List<String> = ArrayList()
        @JvmField
        var electronegativities: List<String> = ArrayList()
        @JvmField
        var atomicMasses: List<String> = ArrayList()
        @JvmField
        var categories: List<String> = ArrayList()
        @JvmField
        var periods: List<String> = ArrayList()
        @JvmField
        var densityValues: List<String> = ArrayList()
        @JvmField
        var densities: List<String> = ArrayList()
        @JvmField
        var meltingPoints: List<String> = ArrayList()
        @JvmField
        var boilingPoints: List<Any?> = ArrayList()
        @JvmField
        var discoveryYears: List<String> = ArrayList()
        @JvmField
        var electronConfigurations: List<String> = ArrayList()
        @JvmField
        var valences: List<Any?> = ArrayList()
        @JvmField
        var ionizationEnergies: List<Any?> = ArrayList()
        @JvmField
        var atomicRadii: List<Any?> = ArrayList()
        @JvmField
        var oxidationStates: List<Any?> = ArrayList()
        @JvmField
        var descriptions: List<Any?> = ArrayList()
        @JvmField
        var radioactivity: List<String> = ArrayList()
        @JvmField
        var physicalStates: List<String> = ArrayList()
        @JvmField
        var phases: List<String> = ArrayList()

        @JvmField
        var extraInfo: List<Any?> = ArrayList()
        @JvmField
        var sources: List<Any?> = ArrayList()

        /**
         * Builds one element button's text from four pieces: the symbol, the name, a new line with
         * the atomic number and, when it is not empty, a new line with the description. Each piece
         * gets its own size span, and only the symbol is colored, by category. It then rebuilds
         * legendText from the aqreqatLegend string and sets it on aqreqatLegendButton. buttonIndex
         * is 1-based into buttonList. Any list value that is not a String throws
         * ClassCastException at its cast.
         */
        fun styleElement(
            activity: MainActivity,
            qazColor: Int,
            mayeColor: Int,
            berkColor: Int,
            buttonList: ArrayList<*>,
            index: Int,
            buttonIndex: Int
        ) {

            val chemicalSymbol=elementSymbols[index] as String
            val elementName=" ${elementNames[index] as String}"
            val atomicNumber="\n${atomicNumbers[index] as String}"
            val description=if ((descriptions[index] as CharSequence).isNotEmpty()){"\n${descriptions[index] as String}"}else{""}
            // For symbol "Fe", name " Iron" and number "\n26", endSymbol is 2, endName 7 and
            // endAtomicNumber 10. An empty description makes endDescription 10 too, so the 16sp
            // span covers nothing.
            val startStyle=0
            val endSymbol=chemicalSymbol.length
            val endName=endSymbol+elementName.length
            val endAtomicNumber=endName+atomicNumber.length
            val endDescription=endAtomicNumber+description.length
            val text="$chemicalSymbol$elementName$atomicNumber$description"
            activity.legendText= SpannableStringBuilder(text)
            activity.legendText.setSpan(AbsoluteSizeSpan(32, true), startStyle, endSymbol, 0)
            activity.legendText.setSpan(AbsoluteSizeSpan(18, true), endSymbol, endName, 0)
            // The name range starts where the symbol ends, so the name is both 18sp and
            // superscript.
            activity.legendText.setSpan(SuperscriptSpan(), endSymbol, endName, 0)
            activity.legendText.setSpan(AbsoluteSizeSpan(13, true), endName, endAtomicNumber, 0)
            activity.legendText.setSpan(AbsoluteSizeSpan(16, true), endAtomicNumber, endDescription, 0)
            // Categories are tested by substring in the order qaz, maye, bərk, and the first match
            // wins. With no match, the symbol keeps the button's own text color.
            if ((categories[index] as CharSequence).contains("qaz")) {
                activity.legendText.setSpan(ForegroundColorSpan(qazColor), startStyle, endSymbol, 0)
            }
            else if ((categories[index] as CharSequence).contains("maye")){
                activity.legendText.setSpan(ForegroundColorSpan(mayeColor), startStyle, endSymbol, 0)
            }
            else if ((categories[index] as CharSequence).contains("bərk")){
                activity.legendText.setSpan(ForegroundColorSpan(berkColor), startStyle, endSymbol, 0)
            }
            (buttonList[buttonIndex-1] as CustomButtonViewBlackText).text=activity.legendText
            // Legend text of the aggregate states
            val legendTextLayout = SpannableStringBuilder(
                activity.getString(R.string.aqreqatLegend)
            )
            // legendText now points to a new builder, so the spans below land on the legend and
            // not on the text just given to the element button.
            activity.legendText = legendTextLayout

            // Renklendirme işlemleri
            activity.legendText.setSpan(ForegroundColorSpan(mayeColor), 22, 26, 0)
            activity.legendText.setSpan(ForegroundColorSpan(qazColor), 28, 31, 0)
            activity.legendText.setSpan(ForegroundColorSpan(berkColor), 16, 20, 0)

            // TextView metnini güncelle
            activity.binding.aqreqatLegendButton.text = activity.legendText

        }
    }

    /**
     * Inflated in onCreate. styleElement and the view-touching methods reach views through it, so
     * none of them may run before onCreate.
     */
    lateinit var binding: ActivityMainBinding
    // android-all's ContextThemeWrapper makes its hidden getThemeResId() public; this member keeps
    // the plain name themeResId in this class pointing at the companion's field.
    private var themeResId: Int
        @JvmName("companionThemeResId") get() = Companion.themeResId
        @JvmName("setCompanionThemeResId") set(value) { Companion.themeResId = value }
    // ─── Configuration ───────────────────────────────────────────────────────
    val minScale = 0.15f
    val maxScale = 1.1f
    /**
     * Used by onStart when no scale has been saved. The reset snaps in handleElementClick
     * hard-code the same 0.8.
     */
    val defaultScale = 0.8f
    val zoomStep = 0.05f

    // ─── Runtime State ────────────────────────────────────────────────────────
    var zoomScale = 0f
    /**
     * When true, the next plus or minus snaps between minScale, 0.8 and maxScale instead of
     * stepping. handleElementClick clears it.
     */
    var zoomResetPending = false
    /**
     * Set by handleElementClick to 1000 ms for snaps and 300 ms for single steps.
     */
    var animationDuration = 1000L
    /**
     * The container's own LayoutParams object, taken once in onCreate and mutated in place on
     * every zoom.
     */
    var zoomLayoutParams: FrameLayout.LayoutParams? = null
    /**
     * In pixels, from the theme's actionBarSize. It is added to the container's bottom margin.
     */
    var actionBarHeight = 0f
    var screenHeight = 0f
    /**
     * True for two seconds after a back press reaches the exit branch.
     */
    var exitPending= false

    // ─── UI State ─────────────────────────────────────────────────────────────
    var legendText: SpannableStringBuilder = SpannableStringBuilder()
    // ─── Persisted State ──────────────────────────────────────────────────────
    lateinit var prefs: SharedPreferences

    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)){
            binding.drawerLayout.closeDrawers()
        }
        else if (binding.themeDialogue.visibility== View.VISIBLE){
                binding.themeDialogue.visibility=View.GONE
        }
        else{
            if (exitPending) {
                super.onBackPressed()
                return
            }
            // The delayed reset gives a 2000 ms window: a second press inside it calls super,
            // while a later press shows the toast again and reopens the window.
            exitPending = true
            Toast.makeText(this, resources.getString(R.string.backExit), Toast.LENGTH_SHORT).show()
            Handler(Looper.getMainLooper()).postDelayed({ exitPending = false }, 2000) // 2 saniyelik süre
        }
    }

    @Suppress("UsingMaterialAndMaterial3Libraries")
    override fun onCreate(savedInstanceState: Bundle?) {

        prefs= getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)
        // toString turns a stored null into the text "null". Any value other than dark or light
        // leaves themeResId at its current value, initially splashScreenTheme, and sets no night
        // mode.
        darkThemeMode =prefs.getString("darkThemeMode","dark").toString()

        if (darkThemeMode=="dark"){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            // A missing or unknown theme name falls back to the Tale style.
            themeResId=when (prefs.getString("theme","firuzeyi")) {
                "firuzeyi" -> R.style.TaleDarkTheme
                "boz" -> R.style.GrayDarkTheme
                "goy" -> R.style.BlueDarkTheme
                "yasil" -> R.style.GreenDarkTheme
                "qirmizi" -> R.style.RedDarkTheme
                "cehrayi" -> R.style.PinkDarkTheme
                "benovseyi" -> R.style.PurpleDarkTheme
                "narinci" -> R.style.OrangeDarkTheme
                else -> R.style.TaleDarkTheme
            }

        }else if (darkThemeMode=="light"){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            themeResId=when (prefs.getString("theme","firuzeyi")) {
                "firuzeyi" -> R.style.TaleLightTheme
                "boz" -> R.style.GrayLightTheme
                "goy" -> R.style.BlueLightTheme
                "yasil" -> R.style.GreenLightTheme
                "qirmizi" -> R.style.RedLightTheme
                "cehrayi" -> R.style.PinkLightTheme
                "benovseyi" -> R.style.PurpleLightTheme
                "narinci" -> R.style.OrangeLightTheme
                else -> R.style.TaleLightTheme
            }
        }

        // setTheme comes before super.onCreate and the inflate so the chosen style applies to the
        // views built from the binding.
        setTheme(themeResId)
        super.onCreate(savedInstanceState)

        binding= ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        zoomLayoutParams = binding.mainZoomableContainer.layoutParams as FrameLayout.LayoutParams

        // Codes 0 through 14 go to exactly one view each. The integer passed with the activity is
        // all that tells these listeners apart, so changing a number changes what a view triggers.
        binding.zoomPlus.setOnLongClickListener(ActivityLongClickListener(this, 0))
        binding.zoomMinus.setOnLongClickListener(ActivityLongClickListener(this, 1))
        binding.zoomPlus.setOnClickListener(MainClickListener(this, 7))
        binding.zoomMinus.setOnClickListener(MainClickListener(this, 8))
        binding.toksikTip.setOnClickListener(MainClickListener(this, 9))

        binding.navigationView.setNavigationItemSelectedListener(NavigationItemListener(this))

        // Reads the theme's actionBarSize as pixels, or 0 if absent. recycle returns the
        // TypedArray.
        val styledAttributes = obtainStyledAttributes(intArrayOf(R.attr.actionBarSize))
        val abSize = styledAttributes.getDimension(0, 0f)
        styledAttributes.recycle()
            actionBarHeight=abSize

        val assetManager: AssetManager = assets
        // Runs before the ResultTable columns are read further down.
        AppHelpers.loadCachedWorkbook(assetManager)

        binding.firuzeyi.setOnClickListener(MainClickListener(this, 10))
        binding.narinci.setOnClickListener(MainClickListener(this, 11))
        binding.yasil.setOnClickListener(MainClickListener(this, 12))
        binding.boz.setOnClickListener(MainClickListener(this, 13))
        binding.benovseyi.setOnClickListener(MainClickListener(this, 14))
        binding.cehrayi.setOnClickListener(MainClickListener(this, 0))
        binding.qirmizi.setOnClickListener(MainClickListener(this, 1))
        binding.goy.setOnClickListener(MainClickListener(this, 2))
        binding.themeDialogue.setOnClickListener(MainClickListener(this, 3))

        val buttonList=ArrayList<View>()
        // Filled from m1.K with the zoomable container and "element". The loops below read
        // positions 0 through 117, so it must yield at least 118 views.
        buttonList.addAll(m1.K(binding.mainZoomableContainer, "element"))
        binding.menuToggle.setOnClickListener(MainClickListener(this, 4))
        binding.globalSearchButton.setOnClickListener(MainClickListener(this, 5))

        val displayMetrics = DisplayMetrics()
        // Screen metrics are read differently depending on the OS version
        @Suppress("DEPRECATION")
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            windowManager.defaultDisplay.getMetrics(displayMetrics)
        } else {
            // display may be null here, which leaves displayMetrics unfilled and screenHeight at
            // 0.
            display?.getRealMetrics(displayMetrics)
        }
        screenHeight=displayMetrics.heightPixels.toFloat()

        // If getPackageInfo throws NameNotFoundException, onCreate returns here, before the column
        // copies and button setup below.
        appVersion = try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return
        }

        // Column positions are fixed here. Note that 18 is physicalStates, 19 phases and 20
        // radioactivity, which differs from their declaration order.
        atomicNumbers=ResultTable.elementColumns[0]
        elementNames=ResultTable.elementColumns[1]
        elementSymbols=ResultTable.elementColumns[2]
        electronegativities=ResultTable.elementColumns[3]
        atomicMasses=ResultTable.elementColumns[4]
        categories=ResultTable.elementColumns[5]
        periods=ResultTable.elementColumns[6]
        densityValues =ResultTable.elementColumns[7]
        densities=ResultTable.elementColumns[8]
        meltingPoints=ResultTable.elementColumns[9]
        boilingPoints=ResultTable.elementColumns[10]
        discoveryYears=ResultTable.elementColumns[11]
        electronConfigurations=ResultTable.elementColumns[12]
        valences=ResultTable.elementColumns[13]
        ionizationEnergies=ResultTable.elementColumns[14]
        atomicRadii=ResultTable.elementColumns[15]
        oxidationStates=ResultTable.elementColumns[16]
        descriptions=ResultTable.elementColumns[17]
        physicalStates =ResultTable.elementColumns[18]
        phases = ResultTable.elementColumns[19]
        radioactivity=ResultTable.elementColumns[20]
        sources=ResultTable.elementColumns[21]

        extraInfo=ResultTable.extraColumns[0]

        binding.sortedListsButton.setOnClickListener(MainClickListener(this, 6))

        //color variables
        val mayeColor = ResourcesCompat.getColor(resources, R.color.maye_color, null)
        val qazColor = ResourcesCompat.getColor(resources, R.color.qaz_color, null)
        val berkColor = ResourcesCompat.getColor(resources, R.color.berk_color, null)

        // The five loops map element rows to button positions, and together they cover positions 0
        // to 117 once each. For example, row 57 gets buttonIndex 89 (buttonList[88]), and row 72
        // gets 57 (buttonList[56]). Row 0 of the columns is never styled.
        for (i in 1..56) {
            styleElement(this, qazColor, mayeColor, berkColor, buttonList, i, i)
        }
        for (i in 57..71) {
            styleElement(this, qazColor, mayeColor, berkColor, buttonList, i, i + 32)
        }
        for (i in 72..88) {
            styleElement(this, qazColor, mayeColor, berkColor, buttonList, i, i - 15)
        }
        for (i in 89..103) {
            styleElement(this, qazColor, mayeColor, berkColor, buttonList, i, i + 15)
        }
        for (i in 104..118) {
            styleElement(this, qazColor, mayeColor, berkColor, buttonList, i, i - 30)
        }

        // Each listener gets the 0-based position in buttonList, which is buttonIndex minus 1 from
        // the loops above.
        for (i in 0..117) {
           buttonList[i].setOnClickListener(ButtonClickListener(this, buttonList, i))
        }

    }

    /**
     * The menu key toggles the drawer and consumes the event, so super never sees it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)){
                binding.drawerLayout.closeDrawers()
            }
            else{
                binding.drawerLayout.open()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            binding.drawerLayout.open()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The saved value is read back in onStart, so the zoom level survives restarts.
     */
    override fun onPause() {
        prefs.edit().putFloat("scale", zoomScale).apply()
        super.onPause()
    }

    override fun onResume() {
            super.onResume()
            // Shows the layout again after slideOutAndOpen hid it.
            binding.topKordinatorLayout.visibility= View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        binding.themeDialogue.visibility=View.GONE
        binding.topKordinatorLayout.visibility=View.VISIBLE
        // Read after the binding exists. onWindowFocusChanged then applies it to the container.
        zoomScale = prefs.getFloat("scale", defaultScale)
    }

    /**
     * Every focus change reapplies the current scale without animation and recomputes the margins.
     * With a null view the tag is null, so no step happens, though a pending reset flag is still
     * cleared.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        handleElementClick(null,false)
    }

    /**
     * Places the loading image one screen height down, hides the top layout, then slides the image
     * up by that height over 450 ms. fillAfter keeps the image at its end position.
     */
    fun slideOutAndOpen(buttonId: Int) {
        binding.loadingScreenImage.y = screenHeight
        binding.topKordinatorLayout.visibility=View.GONE
        val animation: Animation = TranslateAnimation(0f, 0f, 0f, -screenHeight)
        animation.duration = 450 // Animasyon süresi
        animation.fillAfter = true // Animasyonun süresi dolduğunda son durumda kalmasını sağlar
            // The runnable from b0.m_2 gets the button id, 2 and this activity, and is posted to
            // run after 450 ms, the same length as the animation.
            binding.loadingScreenImage.postDelayed(b0.m_2(buttonId, 2, this), 450)
            binding.loadingScreenImage.startAnimation(animation)
    }

    /**
     * "close" only hides the dialog. Otherwise it sets themeResId for known names, stores the name
     * under "theme" for the next onCreate, and posts MainRunnable with code 1 after 500 ms. An
     * unknown name leaves themeResId unchanged but is still stored, so onCreate later falls back
     * to Tale.
     */
    fun selectColorGroup(themeName: String) {

        if (themeName == "close") {
            binding.themeDialogue.visibility = View.GONE
            return
        }
        Toast.makeText(this, "Yüklənir...", Toast.LENGTH_SHORT).show()

        when (themeName) {
            "firuzeyi" -> themeResId = R.style.TaleDarkTheme
            "boz" -> themeResId = R.style.GrayDarkTheme
            "goy" -> themeResId = R.style.BlueDarkTheme
            "yasil" -> themeResId = R.style.GreenDarkTheme
            "qirmizi" -> themeResId = R.style.RedDarkTheme
            "cehrayi" -> themeResId = R.style.PinkDarkTheme
            "benovseyi" -> themeResId = R.style.PurpleDarkTheme
            "narinci" -> themeResId = R.style.OrangeDarkTheme
        }

        prefs.edit().putString("theme", themeName).apply()

        binding.themeDialogue.visibility = View.GONE

        setTheme(themeResId)

        Handler(Looper.getMainLooper()).postDelayed(MainRunnable(this, 1), 500) // Kısa gecikme
    }

    /**
     * tag is read from the view's tag, so only views tagged "plus" or "minus" change the scale. A
     * reset snap takes priority over a normal step.
     */
    fun handleElementClick(viewButton:View?=null, @Suppress("KotlinConstantConditions") isAnimated: Boolean) {
        val tag = viewButton?.tag

        if (zoomResetPending) {
            animationDuration = 1000L

            if (tag == "plus") {
                // Plus snaps from anything under 0.8 up to 0.8, and from 0.8 or above to maxScale
                // 1.1. For example, 0.5 becomes 0.8, and 0.9 becomes 1.1.
                zoomScale = when {
                    zoomScale < 0.8f -> 0.8f
                    zoomScale >= 0.8f -> maxScale
                    else -> zoomScale
                }
            } else if (tag == "minus") {
                // Minus snaps from 0.8 or below to minScale 0.15, and from above 0.8 back to 0.8.
                zoomScale = if (zoomScale <= 0.8f) minScale else 0.8f
            }

            zoomResetPending = false  // Reset işlemi tamamlandıktan sonra, bayrağı sıfırla
        }

        else if (tag == "plus") {
            animationDuration = 300L
            // For example, 0.8 goes to 0.85, while at 1.1 the scale stays put.
            zoomScale = if (zoomScale < maxScale) {
                zoomScale + zoomStep
            } else {
                maxScale
            }
        }

        else if ((!zoomResetPending) && (tag == "minus")) {
            animationDuration = 300L
            // The 0.01 allowance absorbs float error: 0.2 steps to 0.15, and 0.15 stays because it
            // is not above 0.16.
            zoomScale = if (zoomScale > minScale + 0.01f) {
                zoomScale - zoomStep
            } else {
                minScale
            }
        }

        // Rounds to two decimals, so the float sum 0.8f + 0.05f, which lands slightly off 0.85, is
        // stored as 0.85.
        zoomScale = (zoomScale * 100f).roundToInt() / 100f

        if (isAnimated) {
            // ViewPropertyAnimator starts on its own. The margins below are set at once from the
            // target scale, not per frame.
            binding.mainZoomableContainer.animate().scaleX(zoomScale).scaleY(zoomScale)
                .setDuration(animationDuration)
        } else {
            binding.mainZoomableContainer.scaleX = zoomScale
            binding.mainZoomableContainer.scaleY = zoomScale
        }

        // Unscaled size. Before layout both read 0, leaving margins of just actionBarHeight and
        // 15.
        val rawWidth = binding.mainZoomableContainer.width
        val rawHeight = binding.mainZoomableContainer.height

        val scaledHeight = rawHeight * zoomScale
        val scaledWidth = rawWidth * zoomScale
        val lp = zoomLayoutParams ?: return

        // For a 2000 px tall, 1000 px wide container at 0.8 with a 56 px action bar, bottomMargin
        // is -400 + 56 = -344 and rightMargin is -200 + 15 = -185.
        lp.bottomMargin = (scaledHeight - rawHeight).toInt() +actionBarHeight.toInt()
        lp.rightMargin=(scaledWidth- rawWidth).toInt() + 15

        // Reassigning the mutated params makes the container lay out again with the new margins.
        binding.mainZoomableContainer.layoutParams = lp
    }

    override fun onUserInteraction() {
        super.onUserInteraction() // Kullanıcı etkileşimini işle
    }
}
