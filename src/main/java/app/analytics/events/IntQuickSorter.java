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

    // Partitions the range around its first element, then sorts each side the same way.
    public void quickSort(int[] a, int low, int high)
    {
        if (low >= high)
            return;
        // Partitions in place around the key, then sorts each side the same way.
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
        quickSort(a, low, first - 1);
        quickSort(a, first + 1, high);
    }

}
