/*
 * Renders one card's fields as form rows and writes each edit back into that field's entity, so
 * the entity list holds the current input. getItemViewType maps the entity type to one of five row
 * layouts. onCreateViewHolder builds that layout and attaches a watcher or listener once per
 * holder, and onBindViewHolder copies the entity's tip, required flag and value into the views.
 * Listeners look up the row by the holder's current adapter position when they fire. Values are
 * held per type: text as String, age and sex as Integer, birthday as epoch milliseconds.
 */
package active.order.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ActiveOrderEntity;

import androidx.annotation.NonNull;

import app.binding.AppResources;
import app.ui.binding2.EditFormBinding;
import app.ui.binding2.EditRowBinding;
import app.ui.binding2.PaymentOptionsBinding;
import app.ui.binding2.SearchBarBinding;
import app.ui.binding2.ToolbarTextBinding;
import app.util.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ActiveOrderFieldAdapter extends RecyclerView.Adapter {

    public static class TextViewHolder extends RecyclerView.ViewHolder {

        public static EditFormBinding getBinding(TextViewHolder holder) {
            return holder.binding;
        }

        private EditFormBinding binding;
        public TextViewHolder(@NonNull EditFormBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class AgeViewHolder extends RecyclerView.ViewHolder {

        public static SearchBarBinding getBinding(AgeViewHolder holder) {
            return holder.binding;
        }

        private SearchBarBinding binding;
        public AgeViewHolder(@NonNull SearchBarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class PhoneViewHolder extends RecyclerView.ViewHolder {

        public static EditRowBinding getBinding(PhoneViewHolder holder) {
            return holder.binding;
        }

        private EditRowBinding binding;
        public PhoneViewHolder(@NonNull EditRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class BirthdayViewHolder extends RecyclerView.ViewHolder {

        public static ToolbarTextBinding getBinding(BirthdayViewHolder holder) {
            return holder.binding;
        }

        private ToolbarTextBinding binding;
        public BirthdayViewHolder(@NonNull ToolbarTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class SexViewHolder extends RecyclerView.ViewHolder {

        private PaymentOptionsBinding binding;
        public SexViewHolder(@NonNull PaymentOptionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public static PaymentOptionsBinding getBinding(SexViewHolder holder) {
            return holder.binding;
        }
    }



    private LayoutInflater inflater;

    private Context context;
    /**
     * Owned by the card that created this adapter; the adapter edits each element in place and
     * never replaces the list.
     */
    private List<ActiveOrderEntity> entities;
    public ActiveOrderFieldAdapter(Context context, List<ActiveOrderEntity> entities) {
        this.context = context;
        this.entities = entities;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so RecyclerView asks for no view types or bindings.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(entities == null) {
            return 0;
        }
        ActiveOrderEntity entity = entities.get(position);
        // These numbers must match the branches in onCreateViewHolder; any type string not listed
        // becomes the plain text row, type 0.
        switch (entity.getType()) {
            case "TELEPHONE":
                return 2;

            case "AGE":
                return 1;

            case "SEX":
                return 4;

            case "BIRTHDAY":
                return 3;

            default:
                return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ActiveOrderEntity entity = entities.get(position);
        // The kind of row is chosen by the holder's class, which follows from the view type given
        // by getItemViewType.
        if(holder instanceof TextViewHolder) {
            TextViewHolder viewHolder = (TextViewHolder) holder;
            // The title view serves as the required marker and is shown only when the field is
            // required.
            TextViewHolder.getBinding(viewHolder).title.setVisibility(entity.isRequired() ? View.VISIBLE : View.GONE);
            TextViewHolder.getBinding(viewHolder).subtitle.setText(entity.getTip());
            TextViewHolder.getBinding(viewHolder).input.setHint(entity.getHint());
            if(entity.getValue() != null) {
                // setText fires the watcher, which stores the value back as its String form.
                TextViewHolder.getBinding(viewHolder).input.setText(String.valueOf(entity.getValue()));
            }
            else {
                TextViewHolder.getBinding(viewHolder).input.setText("");
                // setText fired the watcher, which stored ""; the field stays unfilled.
                entity.setValue(null);
            }
        }
        else if(holder instanceof AgeViewHolder) {
            AgeViewHolder viewHolder = (AgeViewHolder) holder;
            AgeViewHolder.getBinding(viewHolder).hintText.setVisibility(entity.isRequired()?View.VISIBLE:View.GONE);
            // An empty tip keeps whatever text the layout or an earlier bind left in clearText.
            if(!TextUtils.isEmpty(entity.getTip())) {
                AgeViewHolder.getBinding(viewHolder).clearText.setText(entity.getTip());
            }
            if(entity.getValue() != null) {
                // The Integer is shown as decimal text; setText then fires the age watcher, which
                // parses it back to the same number.
                AgeViewHolder.getBinding(viewHolder).searchInput.setText(String.valueOf(entity.getValue()));
            }
        }
        else if(holder instanceof PhoneViewHolder) {
            PhoneViewHolder viewHolder = (PhoneViewHolder) holder;
            PhoneViewHolder.getBinding(viewHolder).title.setVisibility(entity.isRequired() ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(entity.getTip())) {
                PhoneViewHolder.getBinding(viewHolder).subtitle.setText(entity.getTip());
            }
            if (entity.getValue() != null) {
                PhoneViewHolder.getBinding(viewHolder).input.setText(String.valueOf(entity.getValue()));
            }
        }
        else if(holder instanceof BirthdayViewHolder) {
            BirthdayViewHolder viewHolder = (BirthdayViewHolder) holder;
            BirthdayViewHolder.getBinding(viewHolder).titleText.setVisibility(entity.isRequired()?View.VISIBLE:View.GONE);
            BirthdayViewHolder.getBinding(viewHolder).actionText.setText(entity.getTip());
            if(entity.getValue() != null) {
                // The value is the epoch milliseconds stored by onDateSet, shown as
                // year-month-day.
                String dateString = DateUtils.formatDate(new Date((long) entity.getValue()), "yyyy-MM-dd");
                BirthdayViewHolder.getBinding(viewHolder).subtitleText.setText(dateString);
            }
        }
        else if(holder instanceof SexViewHolder) {
            SexViewHolder viewHolder = (SexViewHolder)holder;
            SexViewHolder.getBinding(viewHolder).titleText.setVisibility(entity.isRequired()?View.VISIBLE:View.GONE);
            if(!TextUtils.isEmpty(entity.getTip())) {
                SexViewHolder.getBinding(viewHolder).subtitleText.setText(entity.getTip());
            }
            if(entity.getValue() != null) {
                int sex = (int)entity.getValue();
                if(sex == 0) {
                    // Checking a radio button here also fires the group listener, which stores the
                    // same number again.
                    SexViewHolder.getBinding(viewHolder).radioSecond.setChecked(true);
                }
                else {
                    SexViewHolder.getBinding(viewHolder).radioFirst. setChecked(true);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type builds its own binding and attaches its input listener once here; later
        // binds only fill in values.
        if(viewType == 0) {
            TextViewHolder holder = new TextViewHolder(EditFormBinding.inflate(inflater, parent, false));
            TextViewHolder.getBinding(holder).input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The position is read when the text changes, not when the holder was made, so
                    // a recycled holder writes into the row it shows now.
                    int position = holder.getAdapterPosition();
                    if(entities != null && position < entities.size()) {
                        // Each keystroke stores the whole text, so clearing the box stores an
                        // empty String rather than null.
                        entities.get(position).setValue(s.toString());
                    }
                }
            });
            return holder;
        }
        else if(viewType == 1) {
            AgeViewHolder holder = new AgeViewHolder(SearchBarBinding.inflate(inflater, parent, false));
            AgeViewHolder.getBinding(holder).searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = holder.getAdapterPosition();
                    if(entities != null && position < entities.size()) {
                        try {
                            // Text that is not a whole number, such as an empty box after
                            // clearing, throws and is caught, so the entity keeps its last parsed
                            // age.
                            entities.get(position).setValue(Integer.parseInt(s.toString()));
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                }
            });

            return holder;
        }

        else if(viewType == 2) {
            PhoneViewHolder holder = new PhoneViewHolder(EditRowBinding.inflate(inflater, parent, false));
            PhoneViewHolder.getBinding(holder).input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = holder.getAdapterPosition();
                    if(entities != null && position < entities.size()) {
                        entities.get(position).setValue(s.toString());
                    }
                }
            });

            return holder;
        }
        else if(viewType == 3) {
            BirthdayViewHolder holder = new BirthdayViewHolder(ToolbarTextBinding.inflate(inflater, parent, false));
            // Tapping the date text opens the picker; this row has no text watcher, so only a
            // picked date changes the value.
            BirthdayViewHolder.getBinding(holder).subtitleText.setOnClickListener(v -> {
                showDatePicker(holder, v);
            });

            return holder;
        }
        else if(viewType == 4) {
            SexViewHolder holder = new SexViewHolder(PaymentOptionsBinding.inflate(inflater, parent, false));
            SexViewHolder.getBinding(holder).radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                onSexChecked(holder, group, checkedId);
            });
            return holder;
        }

        return null;
    }

    private void showDatePicker(BirthdayViewHolder holder, View v) {
        // The picker always opens on today's date, not on a birthday already stored.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dpd = new DatePickerDialog(context, (view1, year, month, dayOfMonth) -> {
            onDateSet(holder, view1, year, month, dayOfMonth);
        },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        dpd.show();
    }

    private void onDateSet(BirthdayViewHolder holder, DatePicker view, int year, int month, int day) {
        int position = holder.getAdapterPosition();
        // DatePicker months start at 0, so 1 is added; month and day are not zero-padded, so year
        // y, month 0 and day 9 give "y-1-9".
        String str_date = year + "-" + (month+1) + "-" + day;
        // The label is set directly, so the row shows the pick without waiting for a rebind.
        BirthdayViewHolder.getBinding(holder).subtitleText.setText(str_date);
        if(entities != null && position < entities.size()) {
            // The unpadded text is parsed with the yyyy-MM-dd pattern and stored as epoch
            // milliseconds, the form onBindViewHolder reads back.
            Date date = DateUtils.parseDate(str_date, "yyyy-MM-dd");

            entities.get(position).setValue(date.getTime());
        }
    }

    private void onSexChecked(SexViewHolder holder, RadioGroup group, int checkedId) {
        int position = holder.getAdapterPosition();
        // IdResources.payment_radio_first stores 1 and IdResources.payment_radio_second stores 0,
        // matching the zero test in onBindViewHolder. Any other checked id leaves the value unchanged.
        if(checkedId == AppResources.IdResources.payment_radio_first)
        {
            if(position < entities.size()) {
                entities.get(position).setValue(1);
            }
        }
        else if(checkedId == AppResources.IdResources.payment_radio_second) {
            if(position < entities.size()) {
                entities.get(position).setValue(0);
            }
        }
    }
}
