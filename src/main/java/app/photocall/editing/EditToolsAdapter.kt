/*
 * Shows the photo editing tools as rows in a RecyclerView and reports taps through onToolSelected.
 * The tool list is built once in the constructor, using the given context for labels.
 * onBindViewHolder and the click handler both index that same list by position. Each row has an
 * icon and a text label from row_editing_tools.
 */
package app.photocall.editing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.holabarcelona.R

class EditToolsAdapter(
    context: Context,
    private val onToolSelected: (EditTool) -> Unit
) : RecyclerView.Adapter<EditToolsAdapter.EditToolViewHolder>() {

    /**
     * The order added here is the row order on screen. Every EditTool value appears exactly once.
     */
    private val tools = mutableListOf<EditToolItem>().apply {
        add(EditToolItem(context.getString(R.string.photocall_edit_tool_shape), R.drawable.ic_photocall_oval, EditTool.SHAPE))
        add(EditToolItem(context.getString(R.string.photocall_edit_tool_text), R.drawable.ic_photocall_text, EditTool.TEXT))
        add(EditToolItem(context.getString(R.string.photocall_edit_tool_eraser), R.drawable.ic_photocall_eraser, EditTool.ERASER))
        add(EditToolItem(context.getString(R.string.photocall_edit_tool_filter), R.drawable.ic_photocall_photo_filter, EditTool.FILTER))
        add(EditToolItem(context.getString(R.string.photocall_edit_tool_emoji), R.drawable.ic_photocall_insert_emoticon, EditTool.EMOJI))
        add(EditToolItem(context.getString(R.string.photocall_edit_tool_sticker), R.drawable.ic_photocall_sticker, EditTool.STICKER))
    }

    inner class EditToolViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.imgToolIcon)
        val text: TextView = itemView.findViewById(R.id.txtTool)

        init {
            // The listener is attached once, when the holder is created, not on each bind. It
            // works out the row at click time, so the row still maps correctly after the holder is
            // recycled.
            itemView.setOnClickListener(this::onItemClick)
        }

        private fun onItemClick(v: View) {
            // Position of this holder in the adapter.
            val position = adapterPosition
            // The position is read when the click happens. The selected tool is whichever item
            // occupies that row now.
            val item = tools[position]
            onToolSelected(item.mToolType)
        }
    }

    override fun onBindViewHolder(holder: EditToolViewHolder, position: Int) {
        val item = tools[position]
        holder.text.text = item.mToolName
        holder.icon.setImageResource(item.iconRes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditToolViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_editing_tools, parent, false)
        return EditToolViewHolder(view)
    }

    override fun getItemCount(): Int = tools.size

    /**
     * Pairs a row's label and icon resource with the EditTool that is reported when the row is
     * tapped.
     */
    inner class EditToolItem(val mToolName: String, val iconRes: Int, val mToolType: EditTool)
}
