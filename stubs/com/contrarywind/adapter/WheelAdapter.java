// Stand-in for the wheel picker library's adapter interface (com.contrarywind), which no registry
// serves here.
package com.contrarywind.adapter;

/**
 * The library's interface also declares indexOf.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
