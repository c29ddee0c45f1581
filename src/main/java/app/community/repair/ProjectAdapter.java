/*
 * Shows ProjectDto titles as RecyclerView rows and keeps a single selection among them. Each
 * holder's click listener is attached once, when the holder is created, and routes to
 * onItemClicked. That method moves the checked flag on the shared list items, refreshes the old
 * and new rows, and reports the new index to an optional ItemSelectListener. Binding reads each
 * item's checked flag to mark its title as selected.
 */
package app.community.repair;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.ItemProjectBinding;

import com.xx.common.entity.ProjectDto;

import java.util.List;

/**
 * 项目绑定适配器
 */
public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ProjectViewHolder> {

    /**
     * Optional. When it is null, selection still updates but nobody is notified.
     */
    private ItemSelectListener listener;

    /**
     * Starts at NO_POSITION (-1), so the first click has no previous row to clear. It tracks only
     * clicks made through this adapter, not checked flags already present in the list.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    private Context context;

    private LayoutInflater inflater;

    /**
     * The caller's list is kept by reference, so checked flags set here are visible to the caller.
     */
    private List<ProjectDto> projects;

    @NonNull
    @Override
    public ProjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is wired here rather than in onBindViewHolder, so a recycled holder is not
        // given a new listener on every bind.
        ProjectViewHolder viewHolder = new ProjectViewHolder(ItemProjectBinding.inflate(inflater, parent, false));
        viewHolder.itemView.setOnClickListener(v -> {
            onItemClicked(viewHolder, v);
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectViewHolder holder, int position) {
        ProjectDto project = projects.get(position);
        holder.getBinding().tvTitle.setText(project.getTitle());
        holder.getBinding().tvTitle.setSelected(project.isChecked());
        // Titles longer than five characters get size 10 and all others get 12. For example,
        // "Plumbing" (8 characters) gets 10, while "Door" or a null title gets 12.
        if (!TextUtils.isEmpty(project.getTitle()) && project.getTitle().length() > 5) {
            holder.getBinding().tvTitle.setTextSize(10);
        } else {
            holder.getBinding().tvTitle.setTextSize(12);
        }
    }

    private void onItemClicked(ProjectViewHolder viewHolder, View v) {
        // This can be NO_POSITION (-1) while the list is being re-laid out, which the bounds check
        // below rejects.
        int index = viewHolder.getAdapterPosition();
        if (projects == null || index < 0 || index >= projects.size()) return;
        //取消之前的选择项
        if (selectedPosition >= 0 && selectedPosition < projects.size()) {
            ProjectDto projectDto = projects.get(selectedPosition);
            projectDto.setChecked(false);
            notifyItemChanged(selectedPosition);
        }
        // Clicking the already-selected row clears and re-checks the same item, notifying it
        // twice.
        ProjectDto projectDto = projects.get(index);
        projectDto.setChecked(true);
        selectedPosition = index;
        notifyItemChanged(selectedPosition);
        //触发选择事件
        if (listener != null) {
            // Passes the adapter index, which matches the position in the projects list.
            listener.onItemSelected(index);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return projects == null ? 0 : projects.size();
    }

    public ProjectAdapter(Context context, List<ProjectDto> projects) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.projects = projects;
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public static class ProjectViewHolder extends RecyclerView.ViewHolder {

        private ItemProjectBinding binding;

        public ProjectViewHolder(@NonNull ItemProjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemProjectBinding getBinding() {
            return binding;
        }
    }

    public interface ItemSelectListener {
        void onItemSelected(int position);
    }

}
