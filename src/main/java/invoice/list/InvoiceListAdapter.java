/*
 * Shows the user's invoices as rows with a number, count, total, a thumbnail strip and a status
 * button whose label follows the invoice status. Only the status button responds to taps: a WAIT
 * invoice opens the invoice info route with its id, and a VERIFY_FAIL invoice shows its failure
 * message, or a default text, in a dialog. Thumbnails load through Glide without rounding and have
 * no click handling. The list given to the constructor is stored as is and read on every count,
 * bind and click.
 */
package invoice.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.InvoiceAppDto;
import app.widget.MessageDialog;
import com.xx.feature.usercenter.R;
import app.ui.binding5.CardImageBinding;
import app.ui.binding5.InvoiceListItemBinding;

import java.util.List;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder> {

    private Context context;
    private List<InvoiceAppDto> invoices;
    private LayoutInflater inflater;

    public InvoiceListAdapter(Context context, List<InvoiceAppDto> invoices) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.invoices = invoices;
    }

    /**
     * Reads the position at click time; the >= 0 check excludes NO_POSITION, which is -1, for a
     * holder that is being removed.
     */
    private void onItemClick(InvoiceViewHolder viewHolder, View v) {
        int position = viewHolder.getAdapterPosition();
        if (invoices != null && position >= 0 && position < invoices.size()) {
            // Status matching here ignores case, while the label switch in onBindViewHolder
            // matches exact strings. Any status other than WAIT or VERIFY_FAIL does nothing on
            // click.
            if ("WAIT".equalsIgnoreCase(invoices.get(position).getStatus())) {
                // Unlike the history adapter, this route is opened without a submit flag.
                ARouter.getInstance().build("/user/invoice/info/InvoiceInfoActivity").withInt("id", invoices.get(position).getId()).navigation();
            } else if ("VERIFY_FAIL".equalsIgnoreCase(invoices.get(position).getStatus())) {
                String failMsg = invoices.get(position).getFailMsg();
                // TextUtils.isEmpty covers both null and "", and both fall back to the default
                // reason string.
                if (TextUtils.isEmpty(failMsg)) {
                    failMsg = context.getString(R.string.invoice_fail_reason_default);
                }
                new MessageDialog(context).setMessage(failMsg).show();
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty RecyclerView.
        return invoices == null ? 0 : invoices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceViewHolder viewHolder, int index) {
        InvoiceAppDto dto = invoices.get(index);
        viewHolder.binding.numText.setText(String.format(context.getString(R.string.invoice_num_format), dto.getNum()));
        // With more than one image only the strip is shown. Both branches set visibility because
        // rows are recycled, and a null image list is treated like a single image.
        if (dto.getListImages() != null && dto.getListImages().size() > 1){
            viewHolder.binding.nameText.setVisibility(View.GONE);
            viewHolder.binding.attrText.setVisibility(View.GONE);
            viewHolder.binding.moneyText.setVisibility(View.GONE);
        }else{
            viewHolder.binding.nameText.setVisibility(View.VISIBLE);
            viewHolder.binding.attrText.setVisibility(View.VISIBLE);
            viewHolder.binding.moneyText.setVisibility(View.VISIBLE);
            viewHolder.binding.nameText.setText(dto.getName());
            viewHolder.binding.attrText.setText(dto.getAttr());
            viewHolder.binding.moneyText.setText(String.format(context.getString(R.string.money_format), dto.getMoney()));
        }
        viewHolder.binding.countText.setText(String.format(context.getString(R.string.count_format), dto.getCount()));
        // The total shows the same getMoney value as the money line.
        viewHolder.binding.totalText.setText(String.format(context.getString(R.string.money_format), dto.getMoney()));

        viewHolder.binding.imagesView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        List<String> images = dto.getListImages();
        // A fresh inner adapter per bind captures this invoice's image list, so a recycled row
        // never keeps an earlier invoice's thumbnails.
        viewHolder.binding.imagesView.setAdapter(new RecyclerView.Adapter<ImageViewHolder>() {
            @Override
            public int getItemCount() {
                // A null image list gives an empty strip.
                return images == null ? 0 : images.size();
            }

            @Override
            public void onBindViewHolder(@NonNull ImageViewHolder imageViewHolder, int i) {
                String imgUrls = images.get(i);
                // default_image covers both the loading time and a failed load.
                Glide.with(context).load(imgUrls)
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .into(imageViewHolder.binding.imageView);
            }

            @NonNull
            @Override
            public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                ImageViewHolder imageViewHolder = new ImageViewHolder(CardImageBinding.inflate(inflater, viewGroup, false));
                return imageViewHolder;
            }
        });

        // Reset to visible first because a recycled row may have been hidden by the default branch
        // of an earlier bind.
        viewHolder.binding.statusButton.setVisibility(View.VISIBLE);
        // Matches exact status strings; any other value hides the button for this row.
        switch (dto.getStatus()) {
            case "VERIFY_SUCCESS":
                viewHolder.binding.statusButton.setText(R.string.invoice_status_verify_success);
                break;
            case "WAIT":
                viewHolder.binding.statusButton.setText(R.string.invoice_status_wait);
                break;
            case "VERIFY_FAIL":
                viewHolder.binding.statusButton.setText(R.string.invoice_status_verify_fail);
                break;
            case "VERIFY_WAIT":
                viewHolder.binding.statusButton.setText(R.string.invoice_status_verify_wait);
                break;
            default:
                viewHolder.binding.statusButton.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public InvoiceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        InvoiceViewHolder viewHolder = new InvoiceViewHolder(InvoiceListItemBinding.inflate(inflater, viewGroup, false));
        // Only the status button gets a listener, so tapping elsewhere in the row does nothing.
        viewHolder.binding.statusButton.setOnClickListener((v) -> {
            onItemClick(viewHolder, v);
        });
        return viewHolder;
    }

    /**
     * Holds the binding for one invoice row; the outer adapter reads its private field directly.
     */
    public static class InvoiceViewHolder extends RecyclerView.ViewHolder {
        private InvoiceListItemBinding binding;

        public InvoiceViewHolder(@NonNull InvoiceListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the binding for one thumbnail cell in a row's image strip.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        private CardImageBinding binding;
        public ImageViewHolder(@NonNull CardImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
