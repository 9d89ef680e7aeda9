/*
 * Binds a list of Recipe objects to RecyclerView rows, each showing the recipe name and a
 * Glide-loaded thumbnail sized from the screen width. Clicks on a row's layout go to the
 * ItemClickListener set through setOnItemClickListener. The count and every binding read items,
 * and filteredItems is only a copy taken in the constructor.
 */
package recipes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarono.recipesinhindi.R;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.List;

import model.Recipe;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public class RecipeAdapter extends RecyclerView.Adapter<RecipeAdapter.RecipeViewHolder> {


    ItemClickListener listener = null;
    Context context;
    public List<Recipe> items = new ArrayList<>();
    public List<Recipe> filteredItems = new ArrayList<>();
    private int imageWidth;
    private int imageHeight;
    private RequestOptions options;


    public RecipeAdapter(Context context, List<Recipe> items)
    {
        this.context = context;
        // Keeps the caller's list itself, so later changes to it show up in getItemCount and
        // binding.
        this.items = items;
        // Copies the elements present now, so later additions to items do not reach filteredItems.
        this.filteredItems.addAll(items);

        this.options = new RequestOptions();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // On a screen 1080 pixels wide this gives 540, which sets both thumbnail sides below.
        this.imageWidth = displayMetrics.widthPixels / 2;
        this.imageHeight = displayMetrics.heightPixels / 2;

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecipeViewHolder holder,@SuppressLint("RecyclerView") final int position) {

        // Width imageWidth and height imageWidth plus 50, for example 540 by 590 pixels;
        // imageHeight plays no part here.
        RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(imageWidth, imageWidth+50);

        parms.setMargins(0, 0, 0, 0);

        // A new handler on each bind captures this bind's position, and a null listener leaves the
        // click without effect.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Always passes an empty type string and isLongClick true, even for a plain
                    // click.
                    listener.onItemClick2(position, v, "", true);
                }
            }
        });


        // The image lookup goes through holder.getAdapterPosition(), while the name below uses position.
        Log.e("Glide","modelArrayList "+this.items.get(holder.getAdapterPosition()).getImage());
        // Both callbacks only log and return false, so Glide still sets the loaded image or
        // handles the failure itself.
        Glide.with(this.context).load(this.items.get(holder.getAdapterPosition()).getImage()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                Log.e("Url", "GlideException " + glideException.getMessage());
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                Log.e("Url", "onResourceReady " + dataSource);
                return false;
            }

        }).apply(options).into(holder.thumbnail);

        // The size is applied on every bind, recycled holders included.
        holder.thumbnail.setLayoutParams(parms);


        String currentString = items.get(position).getName();
        Log.e("currentString=>",""+currentString);

        holder.nameText.setText(currentString);

    }

    @Override
    public RecipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_placelist, parent, false);


        return new RecipeViewHolder(view);
    }


    public void setOnItemClickListener(ItemClickListener itemClickListener)
    {
        this.listener = itemClickListener;
    }


    /**
     * Its own click handler on itemView does nothing; row clicks reach the listener only through
     * the handler on layout set in onBindViewHolder.
     */
    public class RecipeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RelativeLayout layout;
        ImageView thumbnail;
        ImageView checkImage;
        TextView nameText;

        public RecipeViewHolder(View itemView) {
            super(itemView);

            layout = itemView.findViewById(R.id.LinThumb);
            thumbnail = itemView.findViewById(R.id.color_Iv);
            checkImage = itemView.findViewById(R.id.imgCheck);
            nameText = itemView.findViewById(R.id.txtPlacename);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }


}
