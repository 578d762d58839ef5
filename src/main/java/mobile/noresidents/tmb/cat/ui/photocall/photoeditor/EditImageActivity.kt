/*
 * Edits the picture taken from the PhotoCapturePresenter, using the PhotoEditor library over
 * photoEditorView. The horizontal tool list calls onToolSelected, which switches the editor's mode
 * or adds text, emoji or a sticker. The filter list reports back through
 * EditorListener.onEditorAction, which applies the chosen PhotoFilter. Saving goes through the
 * presenter: it publishes a message on savedPathData and the saved location on savedUriData, which
 * shareImage reads. All listeners are set after photoEditor is built, so none of them sees it
 * unassigned.
 */
package mobile.noresidents.tmb.cat.ui.photocall.photoeditor

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.editor.EditorListener
import app.photocall.editing.EditTool
import app.photocall.editing.EditToolsAdapter
import app.sharing.showActivityMessage
import app.ui.UiStateProvider
import app.ui.binding.EditImageActivityBinding
import com.holabarcelona.R
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoFilter
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import ja.burhanrashid52.photoeditor.shape.ShapeType
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import photocapture.PhotoCapturePresenter
import photocapture.PhotoCaptureView

/**
 * The photocall's editor: the picture that the photocall screen left in its presenter, with the
 * editing tools, filters, undo/redo, saving to the gallery and sharing of the saved image.
 */
class EditImageActivity : BaseActivity(), EditorListener {

    /**
     * Koin resolves PhotoCapturePresenter as a ViewModel of this activity, used only through
     * PhotoCaptureView.
     */
    private val viewModel: PhotoCaptureView by viewModel<PhotoCapturePresenter>()
    private lateinit var binding: EditImageActivityBinding
    private lateinit var photoEditor: PhotoEditor

    companion object {
        /**
         * The emoji dialog shows these strings as its items, and the tapped index picks the same
         * entry again. The list order is therefore both the display order and the lookup order.
         */
        private val EMOJIS = listOf("\uD83D\uDE00", "\uD83D\uDE0E", "\u2764\uFE0F", "\uD83D\uDC4D", "\uD83C\uDF89")

        fun newIntent(context: Context): Intent = Intent(context, EditImageActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditImageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter is initialized before getImage is asked for the picture.
        viewModel.initialize(this)
        // setPinchTextScalable(true) lets text added to the picture be resized with a pinch.
        photoEditor = PhotoEditor.Builder(this, binding.photoEditorView).setPinchTextScalable(true).build()
        // When the presenter has no image, the editor keeps its empty source view.
        viewModel.getImage()?.let { binding.photoEditorView.source.setImageBitmap(it) }

        binding.rvConstraintTools.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvConstraintTools.adapter = EditToolsAdapter(this, ::onToolSelected)
        binding.rvFilterView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFilterView.adapter = FilterAdapter(this)
        // The filter row starts hidden and is shown only by the FILTER tool.
        binding.rvFilterView.visibility = View.GONE

        binding.imgUndo.setOnClickListener { photoEditor.undo() }
        binding.imgRedo.setOnClickListener { photoEditor.redo() }
        binding.imgSave.setOnClickListener { viewModel.saveEditedImage(this, photoEditor) }
        binding.imgShare.setOnClickListener { shareImage() }
        // The photocall screen below offers the camera and the gallery again.
        binding.imgClose.setOnClickListener { finish() }
        binding.imgCamera.setOnClickListener { finish() }
        binding.imgGallery.setOnClickListener { finish() }

        // Every path message the presenter publishes after a save is shown to the user.
        viewModel.savedPathData.observe(this) { message -> showActivityMessage(message) }
    }

    override fun getViewModels(): List<UiStateProvider?> = listOf(viewModel)

    /**
     * This screen sends null instead of a ScreenAnalyticsVO.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO? = null

    private fun onToolSelected(tool: EditTool) {
        // Every tool first hides the filter row, so only FILTER leaves it visible.
        binding.rvFilterView.visibility = View.GONE
        when (tool) {
            EditTool.SHAPE -> {
                // Shape mode reuses brush drawing with an oval shape, so strokes on the picture
                // draw ovals.
                photoEditor.setBrushDrawingMode(true)
                photoEditor.setShape(ShapeBuilder().withShapeType(ShapeType.Oval))
                binding.txtCurrentTool.setText(R.string.photocall_edit_tool_shape)
            }
            EditTool.TEXT -> {
                binding.txtCurrentTool.setText(R.string.photocall_edit_tool_text)
                val input = EditText(this)
                // Accept adds whatever was typed, even an empty string, as white text. Cancel adds
                // nothing.
                AlertDialog.Builder(this).setView(input)
                    .setPositiveButton(R.string.actions_accept) { _, _ -> photoEditor.addText(input.text.toString(), Color.WHITE) }
                    .setNegativeButton(R.string.actions_cancel_action, null)
                    .show()
            }
            EditTool.ERASER -> {
                photoEditor.brushEraser()
                binding.txtCurrentTool.setText(R.string.photocall_edit_tool_eraser)
            }
            EditTool.FILTER -> {
                binding.rvFilterView.visibility = View.VISIBLE
                binding.txtCurrentTool.setText(R.string.photocall_edit_tool_filter)
            }
            EditTool.EMOJI -> {
                binding.txtCurrentTool.setText(R.string.photocall_edit_tool_emoji)
                AlertDialog.Builder(this).setItems(EMOJIS.toTypedArray()) { _, which -> photoEditor.addEmoji(EMOJIS[which]) }.show()
            }
            EditTool.STICKER -> {
                binding.txtCurrentTool.setText(R.string.photocall_edit_tool_sticker)
                // The sticker is always the app's inverted main logo turned into a bitmap. If the
                // drawable cannot be loaded, nothing is added.
                ContextCompat.getDrawable(this, R.drawable.ic_main_logo_inverted)?.let { photoEditor.addImage(it.toBitmap()) }
            }
        }
    }

    /**
     * Each filter tap replaces the current filter effect on the picture.
     */
    override fun onEditorAction(action: PhotoFilter) {
        photoEditor.setFilterEffect(action)
    }

    /** Shares the last saved image; before the first save there is nothing to share yet. */
    private fun shareImage() {
        // saveEditedImage returns Unit, so this line both saves and leaves. The first tap on share
        // only saves, and a later tap shares once savedUriData holds a value.
        val uri = viewModel.savedUriData.value ?: return viewModel.saveEditedImage(this, photoEditor)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, viewModel.getShareableUri(this, uri))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, null))
    }

    /** The library's filters, one row each, handed to [EditorListener.onEditorAction] when tapped. */
    private class FilterAdapter(private val listener: EditorListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The filters keep the enum's declaration order, and a row's position indexes this array.
         */
        private val filters = PhotoFilter.values()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                android.view.LayoutInflater.from(parent.context).inflate(R.layout.row_editing_tools, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<android.widget.TextView>(R.id.txtTool).text = filters[position].name
            // The position is read at tap time, not captured at bind time, so the tap applies the
            // filter the row currently shows.
            holder.itemView.setOnClickListener { listener.onEditorAction(filters[holder.adapterPosition]) }
        }

        override fun getItemCount(): Int = filters.size
    }
}
