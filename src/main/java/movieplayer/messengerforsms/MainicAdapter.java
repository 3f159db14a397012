/*
 * Builds the icon-only cells of the home screen's shortcut grid from an icon array and a link
 * array passed in by MainActivity. The count follows the link array while images come from the
 * icon array, so the two must be the same length. Each getView call inflates a new cell and sets
 * the icon for that position; items are plain positions.
 */
package movieplayer.messengerforsms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

    public class MainicAdapter extends BaseAdapter {
        /**
         * Host activity, used as the source of the layout inflater.
         */
        MainActivity context;

        // Keep all Images in array
        int[] mainicon;
        String[] blink;


     

        // Constructor
        public MainicAdapter(MainActivity c,int[] icons,String[] links)
        {


        context = c;
        mainicon = icons;


        blink = links;


            }

        @Override
        public int getCount() {
            // Count comes from the links, not the icons drawn below.
            return blink.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than a data object.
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
        	   
            // inflate the layout

        	    convertView = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
        	    		R.layout.main_item,null);
        	    
        	    // A new cell is inflated on every call, so no earlier cell is reused.
        	    imageView = convertView.findViewById(R.id.imgv);
            
        	    
        	    imageView.setImageResource(mainicon[position]);

            return convertView;


        }

    }
