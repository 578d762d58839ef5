/*
 * Shows permissions in a RecyclerView, one row per item, built from PermissionItemBinding. The
 * list is fixed when the adapter is constructed. A row tap hands its item to onClick.
 */
package permissions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PermissionItemBinding
import mobile.noresidents.tmb.cat.ui.settings.permissions.SettingsPermissionBO

/** One row a permission: its title and a switch showing whether it is granted; a tap reports it. */
class PermissionsAdapter(
    private val permissions: List<SettingsPermissionBO>,
    private val onClick: (SettingsPermissionBO) -> Unit
) : RecyclerView.Adapter<PermissionsAdapter.PermissionViewHolder>() {

    override fun getItemCount() = permissions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PermissionViewHolder(PermissionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) = holder.bind(permissions[position])

    inner class PermissionViewHolder(private val binding: PermissionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(permission: SettingsPermissionBO) {
            binding.permissionTitle.text = permission.title
            binding.permissionSwitch.isChecked = permission.granted
            // The switch is display only: touches do not toggle it. A new granted state appears
            // only when the rows are bound again with updated items.
            binding.permissionSwitch.isClickable = false
            // The listener is set on every bind, replacing the old one, so a recycled row reports
            // its current item.
            itemView.setOnClickListener { onClick(permission) }
        }
    }
}
