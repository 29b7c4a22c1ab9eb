/*
 * A FrameLayout that covers its area with square tiles, each a TextView inflated from
 * MAP_PLACEHOLDER_LAYOUT and showing the same text. onLayout recreates the children only when the
 * tile count changes, then places and measures them column by column. setText and setTileSize only
 * take effect at the next layout, and a new text reaches the tiles only when that layout recreates
 * them.
 */
package com.dalvemex.data.systemdisplay.views.text;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvemex.helpers.MainViewIds;

public class TiledTextLayout extends FrameLayout
{
    private int      tileSize = 256;
    private String   text;
    /**
     * Field initialisers run after the FrameLayout constructor has stored the context, so
     * getContext is usable here.
     */
    private LayoutInflater inflater = (LayoutInflater) getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );

    public TiledTextLayout( Context context )
    {
        super( context );
    }

    public TiledTextLayout( Context context, AttributeSet attrs )
    {
        super( context, attrs );
    }

    public TiledTextLayout( Context context, AttributeSet attrs, int defStyle )
    {
        super( context, attrs, defStyle );
    }

    public void setTileSize( int tileSize )
    {
        this.tileSize = tileSize;
    }

    public void setText( String text )
    {
        this.text = text;
    }

    @Override
    protected void onLayout( boolean changed, int l, int t, int r, int b )
    {
        super.onLayout( changed, l, t, r, b );
        // Ceiling division keeps a partial tile at each far edge, e.g. a height of 600 with
        // tileSize 256 gives 3 rows, the last ending at 768.
        int rowCount = (int) Math.ceil( (float) ( b - t ) / tileSize );
        int columnCount = (int) Math.ceil( (float) ( r - l ) / tileSize );
        if( getChildCount() != rowCount * columnCount )
        {
            removeAllViews();
            for( int i = 0; i < rowCount * columnCount; i++ )
            {
                TextView view = (TextView) inflater.inflate( MainViewIds.MAP_PLACEHOLDER_LAYOUT, this, false );
                view.setText( text );
                addView( view );
            }
        }

        int tile = 0;
        for( int j = 0; j < columnCount; j++ )
        {
            for( int i = 0; i < rowCount; i++ )
            {
                Log.e( "layout", "index " + tile );
                // Children are indexed column-major, so tile = j*rowCount + i, and positions start
                // at this layout's top-left corner with padding ignored.
                getChildAt( tile ).layout( tileSize * j, tileSize * i, tileSize * ( j + 1 ), tileSize * ( i + 1 ) );
                getChildAt( tile ).measure( MeasureSpec.makeMeasureSpec( tileSize, MeasureSpec.EXACTLY ),
                        MeasureSpec.makeMeasureSpec( tileSize, MeasureSpec.EXACTLY ) );
                tile++;
            }
        }
    }
}
