/*
 * Holds a merge routine that combines two adjacent sorted ranges of an int array in place; the
 * Runnable part does no work when run.
 */
package app.game.ui;

public class MergeRunnable implements Runnable {

    public MergeRunnable(SequenceRunner sequenceRunner) {

    }

    @Override
    public void run() {

    }
/**
 * Merges the inclusive ranges nums[low..mid] and nums[mid+1..high], which must each be sorted; the
 * temp buffer holds high-low+1 values. Because the test is a strict <, ties are taken from the
 * second range first. Example: {1,4,2,3} with low 0, mid 1, high 3 becomes {1,2,3,4}.
 */
public void merge(int nums[],int low, int mid, int high) {           //归并操作函数
        int i = low;			//i是第一段序列的下标
        int j = mid + 1;		//j是第二段序列的下标
        int k = 0;				// k是临时存放合并序列的下标

        //临时数组所需要的存储空间需要根据两个数组的长度进行开辟
        int[] temp = new int[high - low + 1];

        while(i <= mid && j <= high){		//扫描两个表直到其中的一个到达表尾
            if(nums[i] < nums[j])
                temp[k++] = nums[i++];		//将第一段中的记录复制到temp中
            else
                temp[k++] = nums[j++];		//将第二段中的记录复制到temp中
        }

        while(i <= mid) {					//将剩下的第一段复制到temp
            temp[k++] = nums[i++];
        }

        while(j <= high) {					//将剩下的第二段复制到temp
            temp[k++] = nums[j++];
        }

        for(i=0; i<temp.length; i++) {		//将temp中的数复制到原数组中
            nums[low+i] = temp[i];				//数组下标按照low下标以后开始复制
        }
    }

	 
}
