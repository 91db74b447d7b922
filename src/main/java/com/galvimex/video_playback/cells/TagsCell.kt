/*
 * Shows a list of tags as clickable "#name" labels inside a ChipGroup. On each bind, the group's
 * child count is first adjusted to match the tag count, reusing existing children. Then each child
 * at the same index gets the tag's text and a click callback.
 */
package com.galvimex.video_playback.cells

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.core.media.entity.Tag
import com.galvimex.video_playback.R
import com.galvimex.video_playback.databinding.VideoPlaybackTagsCellBinding

class TagsCell(
    data: List<Tag>,
    private val onTagClicked: (Tag) -> Unit
) : Cell<List<Tag>>(
    "video_playback_tags",
    data,
    R.layout.video_playback_tags_cell
) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // The binding is cached in the item view's tag
        val bindingTag = itemView.getTag(com.galvimex.components.adapter.R.id.composite_adapter_viewbinding_tag)
        val binding = if (bindingTag == null) {
            VideoPlaybackTagsCellBinding.bind(itemView).also {
                itemView.setTag(com.galvimex.components.adapter.R.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            bindingTag as VideoPlaybackTagsCellBinding
        }
        binding.tagContainer.ensureTagsSize(data.size)
        // Children that are not TextViews are skipped by the safe cast and keep their old text and
        // listener.
        data.forEachIndexed { index, tag ->
            (binding.tagContainer.getChildAt(index) as? TextView)?.apply {
                this.text = "#${tag.name}"
                setOnClickListener { onTagClicked(tag) }
            }
        }
    }

    /**
     * Makes childCount equal size by inflating extra tag views at the end or removing surplus ones
     * from the front. For example, 5 children and 3 tags removes indices 0 and 1; 2 children and 4
     * tags inflates 2 more.
     */
    private fun ChipGroup.ensureTagsSize(size: Int) {
        val inflater = LayoutInflater.from(context)

        when {
            size > this.childCount -> {
                for (i in 0 until size - this.childCount) {
                    // Passing the group as root attaches each inflated view to it directly.
                    inflater.inflate(R.layout.video_playback_tag, this)
                }
            }
            size < this.childCount -> {
                this.removeViews(0, this.childCount - size)
            }
            else -> {
                // no-op
            }
        }
    }
}
