/*
 * Shows an editable form in a RecyclerView, with one row per OrderInfoEditEntity, and keeps each
 * entity's value in step with what the user types or picks. Each row binds the entity's label,
 * hint, current text, input type, IME options and editability. The adapter keeps the caller's list
 * itself, so edits land directly in the entities the caller reads later. Each holder gets its
 * listeners once, in onCreateViewHolder, and looks up its current adapter position on every event,
 * because holders are recycled across rows. Tapping the field opens a date picker for type 1
 * entities, or a list picker over the setPickerInfos array for type 2; the choice is written into
 * both the field and the entity.
 */
package app.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.OrderInfoEditEntity;
import com.xx.common.entity.PickerInfo;

import app.ui.binding.SearchBarBinding;
import app.widget.PickerDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderInfoEditAdapter extends RecyclerView.Adapter<OrderInfoEditAdapter.EditViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Choices offered to type 2 rows. The field stays null until setPickerInfos is called, and
     * while it is null a tap on such a row does nothing.
     */
    private PickerInfo[] pickerInfos;

    private List<OrderInfoEditEntity> entities;

    public OrderInfoEditAdapter(Context context, List<OrderInfoEditEntity> entities) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.entities = entities;
    }

    public void setPickerInfos(PickerInfo[] pickerInfos) {
        this.pickerInfos = pickerInfos;
    }

    public static class EditViewHolder extends RecyclerView.ViewHolder {
        private SearchBarBinding binding;

        public EditViewHolder(@NonNull SearchBarBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EditViewHolder holder, int position) {
        OrderInfoEditEntity entity = entities.get(position);
        holder.binding.hintText.setText(entity.getKey());
        holder.binding.inputEdit.setHint(entity.getHint());
        holder.binding.inputEdit.setText(entity.getValue());
        holder.binding.inputEdit.setInputType(entity.getInputType());
        holder.binding.inputEdit.setImeOptions(entity.getImeOptions());
        // A disabled entity gets a field that can't take focus, so the user can't type into it,
        // but taps still reach the click listener that opens the pickers.
        holder.binding.inputEdit.setFocusable(entity.isEnable());
        holder.binding.inputEdit.setFocusableInTouchMode(entity.isEnable());
    }

    @NonNull
    @Override
    public EditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        EditViewHolder holder = new EditViewHolder(SearchBarBinding.inflate(inflater, parent, false));
        // Writes every text change back into the entity at the holder's current position,
        // including text set during binding. Positions outside the list, such as NO_POSITION (-1)
        // for a detached holder, are ignored.
        holder.binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int index = holder.getAdapterPosition();
                if (entities == null)
                    return;
                if (index >= 0 && index < entities.size())
                    entities.get(index).setValue(s.toString());
            }
        });
        holder.binding.inputEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                if (entities == null)
                    return;
                if (index < 0 || index >= entities.size())
                    return;

                // Only types 1 and 2 react to a tap; rows of any other type are plain typed input.
                int type = entities.get(index).getType();
                if (type == 1) {
                    Calendar calendar = Calendar.getInstance();
                    DatePickerDialog pickerDialog = new DatePickerDialog(context,new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {

                            // The position is read again when a date is set, because the holder
                            // may have been moved or rebound while the dialog was open.
                            int index = holder.getAdapterPosition();
                            // DatePicker months start at zero, hence the +1. No part is
                            // zero-padded, so month index 2 and day 5 give a value ending in -3-5.
                            String value = year + "-" + (month + 1) + "-" + dayOfMonth;
                            holder.binding.inputEdit.setText(value);
                            if (entities == null)
                                return;
                            if (index >= 0 && index < entities.size())
                                entities.get(index).setValue(value);
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    // earliest selectable date is two days from now
                    pickerDialog.getDatePicker().setMinDate(new Date().getTime() + 2 * 24 * 60 * 60 * 1000);

                    pickerDialog.show();
                } else if (type == 2) {
                    if (pickerInfos == null)
                        return;
                    // The selection listener reuses the index taken when the field was tapped and
                    // writes the picked item's text into both the field and that entity.
                    new PickerDialog(context)
                            .setTitle("信用卡类型选择")
                            .setPickerInfos(pickerInfos)
                            .setListener(new PickerDialog.OnPickerSelectedListener() {
                                @Override
                                public void onItemSelected(PickerInfo info) {
                                    holder.binding.inputEdit.setText(info.getText());
                                    if (entities == null)
                                        return;
                                    if (index < entities.size())
                                        entities.get(index).setValue(info.getText());
                                }

                                @Override
                                public void onItemHighlighted(PickerInfo info) {
                                }
                            })
                            .show();
                }
            }
        });
        return holder;
    }
}
