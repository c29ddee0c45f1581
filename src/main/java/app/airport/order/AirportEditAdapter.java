/*
 * Shows a list of passenger entries and writes each edit straight back into the entity at the
 * row's current position. Listeners are attached once per holder in onCreateViewHolder and look up
 * the position when they fire, so a recycled holder writes to whichever row it is bound to at that
 * moment. onBindViewHolder fills the views from the entity and switches each row between an input
 * mode and a read-only mode according to isEnable. Date fields are picked through a dialog, and
 * the result is both shown as text and stored as milliseconds.
 */
package app.airport.order;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.AirportEditEntity;

import app.main.module.usercenter.databinding.AirportEditBinding;
import app.usercenter.config.AppResources;
import app.util.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The adapter keeps the list it is given rather than a copy, so every edit made through the rows
 * changes the caller's entities in place.
 */
public class AirportEditAdapter extends RecyclerView.Adapter<AirportEditAdapter.AirportEditHolder> {

    public static class AirportEditHolder extends RecyclerView.ViewHolder {

        private AirportEditBinding binding;

        public AirportEditHolder(@NonNull AirportEditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    private Context context;
    private List<AirportEditEntity> entities;
    private LayoutInflater inflater;
    private Drawable dateIcon;

    public AirportEditAdapter(Context context, List<AirportEditEntity> entities) {
        this.context = context;
        this.entities = entities;
        this.inflater = LayoutInflater.from(context);
        this.dateIcon = ContextCompat.getDrawable(context, AppResources.DrawableIds.DATE_ICON);
        // setCompoundDrawables draws a drawable at its current bounds, so without these bounds the
        // icon set in onBindViewHolder would have zero size; this one icon instance is shared by
        // every row.
        this.dateIcon.setBounds(0, 0, dateIcon.getMinimumWidth(), dateIcon.getMinimumHeight());
    }

    @NonNull
    @Override
    public AirportEditHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        AirportEditHolder holder = new AirportEditHolder(AirportEditBinding.inflate(inflater, parent, false));

        holder.binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is read when the text changes, not captured at creation, because
                // this holder is reused for different rows; it is -1 (NO_POSITION) while the
                // holder has no current row, and the range check also covers a shrunk list, in
                // which case the edit is dropped.
                int position = holder.getAdapterPosition();
                if (entities != null && position >= 0 && position < entities.size()) {
                    entities.get(position).setName(s.toString());
                }
            }

        });

        holder.binding.enameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int position = holder.getAdapterPosition();
                if (entities != null && position >= 0 && position < entities.size()) {
                    entities.get(position).setEname(s.toString());
                }
            }

        });

        holder.binding.telphoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int position = holder.getAdapterPosition();
                if (entities != null && position >= 0 && position < entities.size()) {
                    entities.get(position).setTelphone(s.toString());
                }
            }

        });

        holder.binding.passportNumInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int position = holder.getAdapterPosition();
                if (entities != null && position >= 0 && position < entities.size()) {
                    entities.get(position).setPassportNum(s.toString());
                }
            }

        });

        // Radio changes go through onSexChanged, which uses the same position lookup as the text
        // watchers.
        holder.binding.sexGroup.setOnCheckedChangeListener((group, checkedId) -> onSexChanged(holder, group, checkedId));

        holder.binding.nationalityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int position = holder.getAdapterPosition();
                if (entities != null && position >= 0 && position < entities.size()) {
                    entities.get(position).setNationality(s.toString());
                }
            }

        });

        // Read-only rows disable these views in onBindViewHolder, so their clicks do not open a
        // picker.
        holder.binding.birthdayText.setOnClickListener(v -> showBirthdayPicker(holder, v));
        holder.binding.passportDateText.setOnClickListener(v -> showPassportDatePicker(holder, v));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AirportEditHolder holder, int position) {

        // entities is not null here, because getItemCount returns 0 for a null list and no row is
        // bound then.
        AirportEditEntity entity = entities.get(position);

        // isEnable decides the whole row mode: inputs enabled or disabled, radio group or plain
        // sex label, and date icons shown or removed.
        boolean editable = entity.isEnable();

        holder.binding.nameInput.setEnabled(editable);
        holder.binding.enameInput.setEnabled(editable);
        holder.binding.birthdayText.setEnabled(editable);
        holder.binding.telphoneInput.setEnabled(editable);
        holder.binding.nationalityInput.setEnabled(editable);
        holder.binding.passportNumInput.setEnabled(editable);
        holder.binding.passportDateText.setEnabled(editable);

        // Every row takes its text from the entity. These setText calls also fire the text
        // watchers added in onCreateViewHolder.
        holder.binding.nameInput.setText(entity.getName());
        holder.binding.enameInput.setText(entity.getEname());
        // An editable row with zero or negative millis shows empty text so the user picks a date,
        // while a read-only row formats the stored value even when it is zero or negative.
        holder.binding.birthdayText.setText(editable && entity.getBirthday() <= 0 ? "" : DateUtils.formatMillis(entity.getBirthday(), "yyyy-MM-dd"));
        holder.binding.telphoneInput.setText(entity.getTelphone());
        holder.binding.nationalityInput.setText(entity.getNationality());
        holder.binding.passportNumInput.setText(entity.getPassportNum());
        holder.binding.passportDateText.setText(editable && entity.getPassportDate() <= 0 ? "" : DateUtils.formatMillis(entity.getPassportDate(), "yyyy-MM-dd"));

        if (editable) {
            holder.binding.sexText.setVisibility(View.GONE);
            holder.binding.sexGroup.setVisibility(View.VISIBLE);
            // check fires onSexChanged only when the selection changes, and that writes the same
            // value back.
            if (entity.getSex() == 0) {
                holder.binding.sexGroup.check(AppResources.ViewIds.RADIO_FEMALE);
            } else if (entity.getSex() == 1) {
                holder.binding.sexGroup.check(AppResources.ViewIds.RADIO_MALE);
            } else {
                holder.binding.sexGroup.clearCheck();
            }
            // Read-only rows clear these icons in the else branch so that a holder recycled from
            // an editable row does not keep them.
            holder.binding.birthdayText.setCompoundDrawables(null, null, dateIcon, null);
            holder.binding.passportDateText.setCompoundDrawables(null, null, dateIcon, null);
        } else {
            holder.binding.sexText.setVisibility(View.VISIBLE);
            holder.binding.sexGroup.setVisibility(View.GONE);
            // Any value other than 0, unset ones included, shows the second label here, whereas
            // the radio group above leaves such values unchecked.
            holder.binding.sexText.setText(entity.getSex() == 0 ? "女" : "男");
            holder.binding.birthdayText.setCompoundDrawables(null, null, null, null);
            holder.binding.passportDateText.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    // sex is stored as 0 for female, 1 for male
    private void onSexChanged(AirportEditAdapter.AirportEditHolder holder, RadioGroup group, int checkedId) {
        // Runs for user taps and for the check and clearCheck calls in onBindViewHolder; any other
        // checkedId, such as -1 from clearCheck, leaves the stored value unchanged.
        int position = holder.getAdapterPosition();
        if (entities != null && position >= 0 && position < entities.size()) {
            if (checkedId == AppResources.ViewIds.RADIO_FEMALE) {
                entities.get(position).setSex(0);
            } else if (checkedId == AppResources.ViewIds.RADIO_MALE) {
                entities.get(position).setSex(1);
            }
        }
    }

    private void showBirthdayPicker(AirportEditAdapter.AirportEditHolder holder, View v) {

        // The dialog opens on today's date, not on the stored birthday.
        Calendar calendar = Calendar.getInstance();

        DatePickerDialog dlg = new DatePickerDialog(context, (d, year, month, dayOfMonth) -> {
            onBirthdaySet(holder, d, year, month, dayOfMonth);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dlg.show();
    }

    private void onBirthdaySet(AirportEditAdapter.AirportEditHolder holder, DatePicker datePicker, int year, int month, int dayOfMonth) {
        int position = holder.getAdapterPosition();
        // DatePicker months count from 0, hence month + 1; the parts are not zero padded, so month
        // index 2 and day 5 give text ending in -3-5, shown as is until the next bind reformats
        // the stored value.
        String text = year + "-" + (month + 1) + "-" + dayOfMonth;
        // The text is set even when the row has no valid position, while the entity is only
        // updated when the position is in range.
        holder.binding.birthdayText.setText(text);
        if (entities != null && position >= 0 && position < entities.size()) {
            // The entity stores milliseconds, parsed from the built text with the same yyyy-MM-dd
            // pattern that onBindViewHolder uses to format them back.
            Date date = DateUtils.parseDate(text, "yyyy-MM-dd");
            entities.get(position).setBirthday(date.getTime());
        }
    }

    private void showPassportDatePicker(AirportEditAdapter.AirportEditHolder holder, View v) {

        Calendar calendar = Calendar.getInstance();

        DatePickerDialog dlg = new DatePickerDialog(context, (d, year, month, dayOfMonth) -> {
            onPassportDateSet(holder, d, year, month, dayOfMonth);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dlg.show();
    }

    private void onPassportDateSet(AirportEditAdapter.AirportEditHolder holder, DatePicker datePicker, int year, int month, int dayOfMonth) {
        int position = holder.getAdapterPosition();
        // Built like the birthday text, with a 1-based month and no zero padding.
        String text = year + "-" + (month + 1) + "-" + dayOfMonth;
        holder.binding.passportDateText.setText(text);
        if (entities != null && position >= 0 && position < entities.size()) {
            Date date = DateUtils.parseDate(text, "yyyy-MM-dd");
            entities.get(position).setPassportDate(date.getTime());
        }
    }

}
