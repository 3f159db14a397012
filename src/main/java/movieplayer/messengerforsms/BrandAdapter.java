/*
 * Feeds the grid of site logos on the more-apps screen from parallel arrays of logo resource ids,
 * names and links that MoreApps passes in. The item count comes from the logo array, and items are
 * plain positions, so callers read the arrays by index themselves. Each getView call reads the
 * screen width, inflates a fresh cell, sizes its card to a square of one third of that width, and
 * fills the logo and name for that position.
 */
package movieplayer.messengerforsms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

    public class BrandAdapter extends BaseAdapter {
        /**
         * Host activity, used both to reach the window manager for screen metrics and as the
         * source of the layout inflater.
         */
        MoreApps context;

        // Keep all Images in array
        int[] blogo;
        String[] blink;


        /**
         * Read at the same positions as blogo; getCount uses only blogo's length, so this array
         * must be at least as long or getView throws for the last positions.
         */
        String[] bname;
        /**
         * Overwritten on every getView call with the current screen width in pixels.
         */
        private int width;

        // Constructor
        public BrandAdapter(MoreApps c,int[] logos,String[] names,String[] links)
        {


        context = c;
        blogo = logos;
        bname = names;
        blink = links;


            }

        @Override
        public int getCount() {
            return blogo.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, boxed, rather than a data object.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

          
      
            ImageView imageView;

            //dimention
            DisplayMetrics displayMetrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // Full screen width in pixels, not the width of the grid or its parent.
            width = displayMetrics.widthPixels;



            // inflate the layout

            convertView = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.grid_item, null);

            // The cell is inflated anew on every call and convertView is replaced, so no earlier
            // cell is reused.
            CardView crd = convertView.findViewById(R.id.crd);

            
           // Square card of one third of the screen width; for example a 1080 px screen gives 360
           // by 360 px, and integer division drops any remainder, so 1081 px also gives 360.
           LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(width/3,width/3); 
    		 
    		
    		
    		crd.setLayoutParams(ll);

            final TextView txtName = convertView.findViewById(R.id.tv_item);
            imageView = convertView.findViewById(R.id.img_item);


            imageView.setImageResource(blogo[position]);


            txtName.setText(bname[position]);


            return convertView;


        }

    }
