/*
 * Adapts a caller-supplied list of ProductsDetails to a list view. The count, items and ids all
 * come straight from list positions. getView inflates or reuses a products_row view and fills it
 * from the item at that position, picking the photo by the item's image number.
 */
package app.mms.eloading.mms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

// Menu_Products' rows: each product's name, description, price and the image for its number.
public class ProductsBaseAdapter extends BaseAdapter {
    /**
     * Image numbers are 1-based: imageNumber 1 maps to images[0], and imageNumber 8 maps to
     * images[7]. A number outside 1..8 throws ArrayIndexOutOfBoundsException in getView.
     */
    private static final int[] images = {R.drawable.product_1, R.drawable.product_2, R.drawable.product_3,
            R.drawable.product_4, R.drawable.product_5, R.drawable.product_6, R.drawable.product_7,
            R.drawable.product_8};

    /**
     * Holds the caller's list itself, not a copy, so rows reflect whatever that list contains when
     * the view asks.
     */
    private final ArrayList<ProductsDetails> itemDetailsrrayList;
    private final LayoutInflater l_Inflater;

    public ProductsBaseAdapter(Context context, ArrayList<ProductsDetails> results) {
        itemDetailsrrayList = results;
        l_Inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return itemDetailsrrayList.size();
    }

    public Object getItem(int position) {
        return itemDetailsrrayList.get(position);
    }

    public long getItemId(int position) {
        // The id is simply the position, so ids are not stable if the list is reordered.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as-is, and all four views are reset below, so no stale data
        // from an earlier row shows through.
        if (convertView == null) {
            convertView = l_Inflater.inflate(R.layout.products_row, parent, false);
        }
        // Example: an item with imageNumber 3 gets images[2], the product_3 drawable.
        ProductsDetails item = itemDetailsrrayList.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.itemDescription)).setText(item.getItemDescription());
        ((TextView) convertView.findViewById(R.id.price)).setText(item.getPrice());
        ((ImageView) convertView.findViewById(R.id.photo)).setImageResource(images[item.getImageNumber() - 1]);
        return convertView;
    }
}
