// Stand-in for the wheel picker library's selection listener (com.contrarywind), which no registry
// serves here.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
