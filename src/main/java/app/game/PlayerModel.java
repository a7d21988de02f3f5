/*
 * Holds one lazily created, data-binding observable set of player profile strings. Only label,
 * name, address and phone have setters that notify bound views; the other fields are written
 * directly without notifying, and the code fields start as "000". It also carries an in-place
 * partition step for int arrays.
 */
package app.game;

public class PlayerModel extends androidx.databinding.BaseObservable {

    public static PlayerModel instance;
    public String codeOne = "000";
    public String codeTwo = "000";
    public String codeThree = "000";
    public String codeFour = "000";
    public String codeFive = "000";
    public String name;
    public String label = "";
    public String prefix;
    public String address;
    public String suffix = "";
    public String phone;
    public String token = "";

    public static PlayerModel getInstance() {
        if (instance == null) {
            instance = new PlayerModel();
        }
        return instance;
    }

    /**
     * Each setter stores its field first, then calls notifyPropertyChanged() with a number unique
     * to that field.
     */
    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(2);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(13);
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(9);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(5);
    }

    /**
     * Partitions a[lo..hi] around the pivot a[lo] by moving values into the hole left behind, then
     * puts the pivot at its final index. It places one pivot and does not recurse: {3,1,4,2} with
     * lo=0, hi=3 becomes {2,1,3,4}.
     */
    public void quickSortPartition(int[] a, int lo, int hi) {
        if (lo >= hi) {
            return;
        }
        int mid = a[lo];
        int i = lo;
        int j = hi;
        for (; ; ) {
            while (i < j && a[j] >= mid) {
                j = j - 1;
            }
            if (i < j) {
                a[i] = a[j];
                i = i + 1;
            } else break;
            while (i < j && a[i] <= mid) {
                i = i + 1;
            }
            if (i < j) {
                a[j] = a[i];
                j = j - 1;
            } else break;
        }
        a[i] = mid;
    }
}
