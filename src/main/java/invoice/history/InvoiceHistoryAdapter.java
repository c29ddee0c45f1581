/*
 * Shows a list of invoices in a RecyclerView, one row per invoice, with the invoice number, count,
 * total and a horizontal strip of thumbnails. Each row's strip gets its own small adapter built at
 * bind time, and Glide loads the images with rounded corners. Tapping a row or any of its
 * thumbnails opens the invoice info route through ARouter, passing the invoice id and submit set
 * to true. The list given to the constructor is stored as is and read on every count, bind and
 * click.
 */
package invoice.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xx.common.entity.InvoiceAppDto;
import app.util.DimenUtils;
import com.xx.feature.usercenter.R;
import app.ui.binding5.CardImageBinding;
import app.ui.binding5.InvoiceHistoryItemBinding;

import java.util.List;

public class InvoiceHistoryAdapter extends RecyclerView.Adapter<InvoiceHistoryAdapter.InvoiceViewHolder> {

    private Context context;
    private List<InvoiceAppDto> invoices;
    private LayoutInflater inflater;
    /**
     * Built once in the constructor with a 7 dp corner radius, converted to pixels, and applied to
     * every thumbnail load so each image has the same rounding.
     */
    private RequestOptions requestManager;

    public InvoiceHistoryAdapter(Context context, List<InvoiceAppDto> invoices) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.invoices = invoices;
        requestManager = RequestOptions.bitmapTransform(new RoundedCorners(DimenUtils.dpToPx(7)));
    }

    /**
     * The position is read when the click happens, not when the row was bound, so it follows rows
     * that have moved. NO_POSITION (a row being removed or not yet laid out) and an index past the
     * end of the list are ignored.
     */
    private void onItemClick(InvoiceViewHolder viewHolder, View v) {
        int position = viewHolder.getAdapterPosition();
        if (invoices != null && position != RecyclerView.NO_POSITION && position < invoices.size()) {
            ARouter.getInstance()
                    .build("/user/invoice/info/InvoiceInfoActivity")
                    .withInt("id", invoices.get(position).getId())
                    .withBoolean("submit", true)
                    .navigation();
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty RecyclerView rather than failing.
        return invoices == null ? 0 : invoices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceViewHolder viewHolder, int index) {
        InvoiceAppDto dto = invoices.get(index);
        viewHolder.binding.numText.setText(String
                .format(context.getString(R.string.invoice_num_format), dto.getNum()));
        // With more than one image, only the strip is shown. Both branches set visibility
        // because rows are recycled. A null image list is treated like a single image.
        if (dto.getListImages() != null && dto.getListImages().size() > 1) {
            viewHolder.binding.nameText.setVisibility(View.GONE);
            viewHolder.binding.attrText.setVisibility(View.GONE);
            viewHolder.binding.moneyText.setVisibility(View.GONE);
        } else {
            viewHolder.binding.nameText.setVisibility(View.VISIBLE);
            viewHolder.binding.attrText.setVisibility(View.VISIBLE);
            viewHolder.binding.moneyText.setVisibility(View.VISIBLE);
            viewHolder.binding.nameText.setText(dto.getName());
            viewHolder.binding.attrText.setText(dto.getAttr());
            viewHolder.binding.moneyText.setText(String.format(context.getString(R.string.money_format), dto.getMoney()));
        }
        viewHolder.binding.countText.setText(String.format(context.getString(R.string.count_format), dto.getCount()));
        // The total shows the same getMoney value as the money line, with the same format.
        viewHolder.binding.totalText.setText(String.format(context.getString(R.string.money_format), dto.getMoney()));

        // A new layout manager and a new inner adapter are set on every bind, so a recycled row
        // never keeps the strip of the invoice it showed before.
        viewHolder.binding.imagesView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        List<String> images = dto.getListImages();
        // The inner adapter captures this bind's dto and images, so its counts, loads and clicks
        // always refer to this invoice.
        viewHolder.binding.imagesView.setAdapter(new RecyclerView.Adapter<ImageViewHolder>() {
            @NonNull
            @Override
            public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                ImageViewHolder imageViewHolder = new ImageViewHolder(CardImageBinding.inflate(inflater, viewGroup, false));
                // The listener is attached once when the thumbnail holder is created and uses the
                // captured dto, so every thumbnail in the strip opens the same invoice as the row.
                imageViewHolder.binding.imageView.setOnClickListener((v) -> {
                    ARouter.getInstance()
                            .build("/user/invoice/info/InvoiceInfoActivity")
                            .withInt("id", dto.getId())
                            .withBoolean("submit", true)
                            .navigation();
                });
                return imageViewHolder;
            }

            @Override
            public int getItemCount() {
                // A null image list gives an empty strip.
                return images == null ? 0 : images.size();
            }

            @Override
            public void onBindViewHolder(@NonNull ImageViewHolder imageViewHolder, int i) {
                String imgUrls = images.get(i);
                // default_image is shown while loading and again if the load fails, so a missing
                // or broken URL still fills the slot.
                Glide.with(context).load(imgUrls)
                        .apply(requestManager)
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .into(imageViewHolder.binding.imageView);
            }
        });
    }

    @NonNull
    @Override
    public InvoiceHistoryAdapter.InvoiceViewHolder onCreateViewHolder(
            @NonNull ViewGroup viewGroup, int i) {
        InvoiceHistoryAdapter.InvoiceViewHolder viewHolder = new InvoiceHistoryAdapter.InvoiceViewHolder(
                InvoiceHistoryItemBinding.inflate(inflater, viewGroup, false));
        // Attached once per holder; onItemClick works out which invoice was tapped at click time.
        viewHolder.itemView.setOnClickListener((v) -> {
            onItemClick(viewHolder, v);
        });
        return viewHolder;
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

    /**
     * Holds the binding for one invoice row; the outer adapter reads its private field directly.
     */
    public static class InvoiceViewHolder extends RecyclerView.ViewHolder {
        private InvoiceHistoryItemBinding binding;

        public InvoiceViewHolder(@NonNull InvoiceHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
