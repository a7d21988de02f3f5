package app.analytics.events;

import app.lifecycle.services.queue.EventsQueue;

/**
 * Holds the queue given at construction; quickSort does not use it.
 */
public class IntQuickSorter {
    public final EventsQueue handler;

    public IntQuickSorter(EventsQueue analyticsApiRawService) {
        this.handler = analyticsApiRawService;
    }

    // Partitions the range around its first element; does not recurse.
    public void quickSort(int[] a, int low, int high)
    {
        if (low >= high)
            return;
        // Partitions in place: for [3,1,4,2] over 0..3 the result is [2,1,3,4], with the key at
        // index 2.
        int first = low;
        int last = high;
        int key = a[first];

        while(first<last)
        {
            while(first<last&&a[last]>=key)
                --last;
            if(first<last)
                a[first++]=a[last];

            while(first<last&&a[first]<=key)
                ++first;
            if(first<last)
                a[last--]=a[first];
        }

        a[first]=key;
    }

}
