/*
 * Adapts the Buy_Chips screen to Handler.Callback so that a Handler can dispatch its messages to
 * that screen. handleMessage returns whatever Buy_Chips returns, and the Handler uses that to
 * decide whether the message was consumed. The class also carries a standalone array partition
 * routine that uses none of its fields.
 */
package app.game.ui;

import android.os.Handler;
import android.os.Message;

import com.welritia.tonkoffline.Buy_Chips;

/**
 * Handler callback that forwards messages to the Buy_Chips screen.
 */
public final class BuyChipsHandler implements Handler.Callback {
    private final Buy_Chips buyChips;

/**
 * Uses array[begin] as the pivot and alternates scans from each end, moving smaller values left
 * and larger values right. When it returns, the pivot sits at its sorted index i. If begin >= end,
 * the array is left untouched.
 */
public void partition(int array[],int begin,int end) {
        if(begin<end) {
            int tmp = array[begin];
            int i = begin;
            int j = end;
            while(i<j) {
                while(i<j && array[j]>=tmp) {
                    j--;
                    //如果遇到大于基元b的数，j左移1位
                }
                if(i < j) {
                    //比b小的数存放在array[i]位置
                    array[i] = array[j];
                    i++;
                    //i右移1位
                }
                while (i<j && array[i]<=tmp) {
                    i++;
                    //遇到小于基元b的数，i右移1位
                }
                if(i<j) {
                    array[j] = array[i];
                    j--;
                    //j左移1位
                }
            }
            //基元b存放在array[i]处
            array[i] = tmp;
        }
    }


    public BuyChipsHandler(Buy_Chips buyChips) {
        this.buyChips = buyChips;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Returning true tells the Handler that the message was handled, so it does not call its
        // own handleMessage.
        return buyChips.handleMessage(message);
    }
}
