/*
 * Fills a list with one row per Category, showing its name and the image of its first recipe. A
 * click on a row passes that first recipe and the row position to the listener. Rows reuse views
 * through a holder kept in the view's tag. Every category must hold at least one recipe, or
 * binding its row throws IndexOutOfBoundsException.
 */
package recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brarono.recipesinhindi.R;

import java.util.ArrayList;

import model.Category;
import model.RecipeItem;

public class CategoryAdapter extends BaseAdapter {


    Context context;
    private final ArrayList<Category> categories;

    private final OnCategoryClickListener listener;

    public CategoryAdapter(Context context, ArrayList<Category> categories, OnCategoryClickListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int pos) {
        // Returns null for every position, and getItemId returns 0, so only the position
        // identifies a row.
        return null;
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        CategoryViewHolder holder;

        // A null convertView means there is no row to recycle, so one is inflated and its three
        // views are cached in a holder on the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.category_item, parent, false);

            holder = new CategoryViewHolder();
            holder.nameView = convertView.findViewById(R.id.cat_name);
            holder.imageView = convertView.findViewById(R.id.cat_image);
            holder.container = convertView.findViewById(R.id.listitem_test);

            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }

        // Set anew on every bind so the handler captures this call's position rather than the one
        // the recycled row last showed.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes clicks do nothing.
                if (listener != null) {

                    // The row stands for its category's first recipe.
                    RecipeItem selectedItem = categories.get(position).getItems().get(0);
                    listener.onCategoryClick(selectedItem, position);
                }
            }
        });

        holder.nameView.setText(categories.get(position).getName());

        // The image is that of the recipe the click handler hands on.
        Glide.with(context)
                .load(categories.get(position).getItems().get(0).getImage())
                .into(holder.imageView);

        return convertView;



    }


    public interface OnCategoryClickListener {
        void onCategoryClick(RecipeItem selectedItem, int position);
    }

    class CategoryViewHolder
    {

        TextView nameView;
        ImageView imageView;
        LinearLayout container;
    }


}
