/*
 * Holds a tutorial activity and a list whose size becomes the card count. When run, it posts a
 * ResetBoardRunnable on the UI thread to reset the board. It also carries an in-place insertion
 * sort.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

import java.util.ArrayList;

public class ListResetRunnable implements Runnable{

    public final How_To_Play activity;
    public final ArrayList items;

    public ListResetRunnable(How_To_Play activity,ArrayList items) {
        this.activity = activity;
        this.items = items;

    }

    @Override
    public void run(){
        activity.runOnUiThread(new ResetBoardRunnable(this));
    }
/**
 * Each element shifts left past its larger predecessors, so equal values keep their order.
 * Example: {3,1,2} passes through {1,3,2} to {1,2,3}.
 */
public void insertionSort(int arr[]){
        if(arr.length<2) return;
        for(int i=1;i<arr.length;i++){
            int temp = arr[i];
            int j=i-1;
            while(j>=0 && arr[j]>temp){
                arr[j+1]=arr[j];
                j--;
            }
           arr[j+1] = temp;
         }
    }
}
