/*
 * Lists recipes from the app's assets: each row shows the recipe name as a scrolling single line
 * and a picture decoded from an asset file named after the recipe's image field. Rows reuse views
 * through a holder in the tag. getItem and getItemId return null and 0 for every position.
 */
package recipes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarono.recipesinhindi.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import model.Recipe;

public class TempAdapter extends BaseAdapter {

    Context context;
    private ArrayList<Recipe> items;
    private int imageWidth;
    private int imageHeight;


    public TempAdapter(Context context, ArrayList<Recipe> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Recipe getItem(int pos) {
        return null;
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TempViewHolder holder;

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // Recomputed on every getView; on a 1080-pixel-wide screen imageWidth is 540, giving
        // layout params of 540 by 590.
        imageWidth = displayMetrics.widthPixels / 2;
        imageHeight = displayMetrics.heightPixels / 2;

        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(imageWidth, imageWidth+50);

        parms.setMargins(0, 0, 0, 0);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_temp, parent, false);

            holder = new TempViewHolder();
            holder.nameText = convertView.findViewById(R.id.cat_name);

            holder.imageView = convertView.findViewById(R.id.cat_image);

            convertView.setTag(holder);
        } else {
            holder = (TempViewHolder) convertView.getTag();
        }

        // A TextView marquee only scrolls while the view is selected, so this goes with the
        // ellipsize setting below.
        holder.nameText.setSelected(true);
        holder.nameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.nameText.setSingleLine(true);

        holder.nameText.setText(items.get(position).getName());

        // Tries images/<image>.jpg, then images/<image>.jpeg, e.g. "dal" gives images/dal.jpg. If
        // both exist, the .jpeg wins. If neither opens, the ImageView is left empty, so a recycled
        // row shows no other recipe's picture.
        Drawable d = null;
        holder.imageView.setImageDrawable(null);
        try {
            // get input stream
            InputStream ims = context.getAssets().open("images/" + items.get(position).getImage() + ".jpg");

            // load image as Drawable
            d = Drawable.createFromStream(ims, null);
            // Closed right after decoding, since the Drawable no longer reads from the stream.
            ims.close();

            // set image to ImageView
            holder.imageView.setImageDrawable(d);

        } catch (IOException ex) {
            // A missing .jpg is expected when the asset is a .jpeg, so the trace is printed and
            // the second attempt still runs.
            ex.printStackTrace();
        }
        try {
            InputStream ims = context.getAssets().open("images/" + items.get(position).getImage() + ".jpeg");

            // load image as Drawable
            d = Drawable.createFromStream(ims, null);
            ims.close();

            // set image to ImageView
            holder.imageView.setImageDrawable(d);

            // Reached only when the .jpeg opens, so a row whose picture is a .jpg keeps whatever
            // size its ImageView already had.
            holder.imageView.setLayoutParams(parms);
        } catch (IOException ex) {
            ex.printStackTrace();
        }


        return convertView;
    }



    /**
     * Kept in the row's tag so recycled rows skip findViewById.
     */
    class TempViewHolder
    {

        TextView nameText;
        ImageView imageView;
    }
}
