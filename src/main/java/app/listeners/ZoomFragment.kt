/*
 * Shows the element chosen in DetailActivity as a zoomable image with its number, name and
 * description. onCreateView inflates the binding, makes sure the root has margin layout params,
 * and stores the child views in the lateinit fields. It then calls populateViews, which reads
 * DetailActivity's shared static values and wires up the close and hide buttons. populateViews
 * needs those fields set, so it must run only after onCreateView has assigned them. onDestroyView
 * releases the binding.
 */
package app.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import fields.FieldActionListener
import views.ViewClickListener
import com.brivolix.mendeleyevcedveli.DetailActivity
import com.brivolix.mendeleyevcedveli.R
import com.brivolix.mendeleyevcedveli.databinding.FragmentZoomBinding
import com.brivolix.mendeleyevcedveli.widgets.CustomTextView
import com.brivolix.mendeleyevcedveli.widgets.ZoomableImageView

class ZoomFragment: Fragment() {

    /**
     * Nullable so that onDestroyView can drop it, and non-null only between onCreateView and
     * onDestroyView.
     */
    var binding: FragmentZoomBinding? = null
    lateinit var rootView: View
    lateinit var textView: CustomTextView
    lateinit var zoomableImage: ZoomableImageView
    lateinit var closeButton: AppCompatImageView
    lateinit var hideButton: AppCompatImageView
    lateinit var imageInfoScroll: ScrollView
    lateinit var lineView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentZoomBinding.inflate(inflater, container, false)

        rootView = binding!!.root
        // Without a container the root gets no layout params; the hide button changes their margin.
        if (rootView.layoutParams == null) {
            rootView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        textView = binding!!.imageInfo
        zoomableImage = binding!!.elementImageZoomable
        closeButton = binding!!.backFromZoomButton
        hideButton = binding!!.hideButton
        imageInfoScroll = binding!!.imageInfoScroll
        lineView = binding!!.line

        populateViews()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding= null
    }

    fun populateViews() {
        // For example, index 8 gives "8. ", then the name, a blank line and the description.
        val info = DetailActivity.elementIndex.toString() + ". " + DetailActivity.elementName + "\n\n" + DetailActivity.elementDescription
        textView.text = info
        val image = DetailActivity.elementImageResId
        zoomableImage.setImageResource(image)
        // Allows zooming up to eight times the base scale.
        zoomableImage.maxScale = 8.0f
        closeButton.setOnClickListener(FieldActionListener(3, this))
        // The listener gets the root's own params object, so its margin changes act on the root;
        // the cast needs those params to be MarginLayoutParams.
        hideButton.setOnClickListener(ViewClickListener(
            this,
            1,
            rootView.layoutParams as ViewGroup.MarginLayoutParams
        ))
        val textSize = DetailActivity.textSize
        textView.textSize = textSize
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
