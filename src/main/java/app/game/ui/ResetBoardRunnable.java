/*
 * Resets the tutorial board on the UI thread for a ListResetRunnable. It sets the card count from
 * the owner's list size, clears every cardSelected entry and updates the buttons with all three
 * flags false. It then hides the action panel and shows card 0, with false as the last argument.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.How_To_Play;

public class ResetBoardRunnable implements Runnable {

    public final ListResetRunnable owner;

    public ResetBoardRunnable(ListResetRunnable owner){
        this.owner = owner;
    }

    @Override
    public void run(){
        How_To_Play.setCardCount(owner.activity, owner.items.size());
        // The loop bound comes from cardSelected itself, so it covers the whole array whatever
        // card count was just set.
        for (int i=0; i<owner.activity.cardSelected.length;i++)
            owner.activity.cardSelected[i]=false;
        How_To_Play.updateButtons(owner.activity, false,false,false);
        owner.activity.actionPanel.setVisibility(View.INVISIBLE);
        How_To_Play.showCard(owner.activity, 0, false);
    }
/**
 * Insertion sort: {5,2,5,1} yields {1,2,5,5}. The shift test is a strict >, so equal values keep
 * their order.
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
