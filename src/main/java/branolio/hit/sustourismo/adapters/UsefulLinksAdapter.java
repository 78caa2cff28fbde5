/*
 * Shows a list of useful link entries in a RecyclerView, each row with a title, an optional icon,
 * a phone number and up to three link anchors. onCreateViewHolder inflates a view binding, and
 * ViewHolder keeps its views. onBindViewHolder fills those views from the list entry at the given
 * position. The adapter keeps the list reference it was given and reads from it on every bind, and
 * getItemCount returns 0 when that list is null.
 */
package branolio.hit.sustourismo.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.databinding.UsefulLinksLayoutAdapterBinding;
import branolio.hit.sustourismo.utils.models.UsefulLinkModel;

import com.bumptech.glide.Glide;

import java.util.List;

public class UsefulLinksAdapter extends RecyclerView.Adapter<UsefulLinksAdapter.ViewHolder> {

    private Context context;
    private List<UsefulLinkModel> list;

    public UsefulLinksAdapter(Context context, List<UsefulLinkModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UsefulLinksLayoutAdapterBinding binding = UsefulLinksLayoutAdapterBinding.inflate(LayoutInflater.from(context), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The label comes from a string resource, so every row shows the same text whatever the
        // entry holds.
        holder.telTv.setText(context.getString(R.string.phone));

        // When Utils.isGr() is true the getTitleEl text is shown, otherwise getTitle is shown.
        holder.emergServiceTv.setText(Utils.isGr() ? list.get(position).getTitleEl() : list.get(position).getTitle());

        // A null image URL skips loading, so no request is made for rows without an icon; a
        // recycled row's earlier icon is cleared.
        if (list.get(position).getImgUrl() != null) {
            Glide.with(context).load(list.get(position).getImgUrl()).into(holder.emergServiceIc);
        } else {
            Glide.with(context).clear(holder.emergServiceIc);
        }

        // The number is shown only when it is non-null and non-empty; otherwise the row shows "-"
        // as a placeholder. The underline spans the whole string, e.g. a 10-character number gets
        // a span from 0 to 10.
        if (list.get(position).getPhone() != null && !list.get(position).getPhone().equals("")) {
            holder.emergServiceTel.setVisibility(View.VISIBLE);

            SpannableString string = new SpannableString(list.get(position).getPhone());
            string.setSpan(new UnderlineSpan(), 0, string.length(), 0);

            holder.emergServiceTel.setText(string);
        } else {
            holder.emergServiceTel.setText("-");
        }

        // The URL becomes an HTML anchor whose visible text is " link", and LinkMovementMethod
        // makes that span react to taps so the href is opened. An empty or null URL hides the view
        // with GONE so it takes no space. Setting VISIBLE in this branch is needed because a
        // recycled row may have been hidden by an earlier entry.
        if (list.get(position).getUrl() != null && !list.get(position).getUrl().equals("")) {
            holder.emergServiceUrl1.setVisibility(View.VISIBLE);
            holder.emergServiceUrl1.setClickable(true);
            holder.emergServiceUrl1.setMovementMethod(LinkMovementMethod.getInstance());

            String text = "<a href='" + list.get(position).getUrl() + "'> link" + "</a>";
            holder.emergServiceUrl1.setText(Html.fromHtml(text));
        } else {
            holder.emergServiceUrl1.setVisibility(View.GONE);
        }

        // The second URL follows the same rules as the first, including restoring visibility on
        // recycled rows.
        if (list.get(position).getUrl2() != null && !list.get(position).getUrl2().equals("")) {
            holder.emergServiceUrl2.setVisibility(View.VISIBLE);
            holder.emergServiceUrl2.setClickable(true);
            holder.emergServiceUrl2.setMovementMethod(LinkMovementMethod.getInstance());

            String text = "<a href='" + list.get(position).getUrl2() + "'> link" + "</a>";
            holder.emergServiceUrl2.setText(Html.fromHtml(text));
        } else {
            holder.emergServiceUrl2.setVisibility(View.GONE);
        }

        // The third URL follows the same rules, so a row can show zero to three link anchors.
        if (list.get(position).getUrl3() != null && !list.get(position).getUrl3().equals("")) {
            holder.emergServiceUrl3.setVisibility(View.VISIBLE);
            holder.emergServiceUrl3.setClickable(true);
            holder.emergServiceUrl3.setMovementMethod(LinkMovementMethod.getInstance());

            String text = "<a href='" + list.get(position).getUrl3() + "'> link" + "</a>";
            holder.emergServiceUrl3.setText(Html.fromHtml(text));
        } else {
            holder.emergServiceUrl3.setVisibility(View.GONE);
        }

        // The listener is set again on every bind. A tap sends ACTION_VIEW with a tel: URI, which
        // opens the dialer with the number filled in rather than placing the call. The phone check
        // is repeated so a tap on the "-" placeholder does nothing.
        holder.emergServiceTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.get(position).getPhone() != null && !list.get(position).getPhone().equals("")) {
                    Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("tel:" + list.get(position).getPhone()));
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Holds the binding's views once, so each bind sets them directly instead of looking them up
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView emergServiceIc;
        TextView emergServiceTv, emergServiceTel, emergServiceUrl1, emergServiceUrl2, emergServiceUrl3, telTv;

        public ViewHolder(UsefulLinksLayoutAdapterBinding binding) {
            super(binding.getRoot());

            emergServiceIc = binding.emergServiceIc;
            emergServiceTv = binding.emergServiceTv;
            emergServiceTel = binding.emergServiceTel;
            emergServiceUrl1 = binding.emergServiceUrl1;
            emergServiceUrl2 = binding.emergServiceUrl2;
            emergServiceUrl3 = binding.emergServiceUrl3;
            telTv = binding.telTv;
        }
    }
}
