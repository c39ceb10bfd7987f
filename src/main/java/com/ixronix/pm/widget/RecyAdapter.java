/*
 * Base RecyclerView adapter over a list of T. Binding casts each holder to RecyViewHolder and
 * calls both onBindData overloads, so subclasses create RecyViewHolder instances and override
 * whichever overload they need. addData, clear and refresh change the list in place and redraw
 * everything.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

public abstract class RecyAdapter<T> extends RecyclerView.Adapter {

  protected Context context;
  protected List<T> items;
  private boolean extraFlag;

  public RecyAdapter(Context context, List items) {
    this.context = context;
    this.items = items;
  }

  public RecyAdapter(Context context, List items, boolean extraFlag) {
    this(context, items);
    this.extraFlag = extraFlag;
  }

  public void addData(List<T> itemList) {
    items.addAll(itemList);
    notifyDataSetChanged();
  }

  public void clear() {
    items.clear();
    notifyDataSetChanged();
  }

  /**
   * Returns the adapter's own list; edits to it show only after a notify call.
   */
  public List<T> getDataList() {
    return items;
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero items.
    return items == null ? 0 : items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    RecyViewHolder recyViewHolder = (RecyViewHolder) holder;
    recyViewHolder.onBindData(items.get(position));
    recyViewHolder.onBindData(items.get(position), position);
  }

  public void refresh(List<T> itemList) {
    items.clear();
    items.addAll(itemList);
    notifyDataSetChanged();
  }

  public class RecyViewHolder extends RecyclerView.ViewHolder {

    public RecyViewHolder(View itemView) {
      super(itemView);
      // Binds the holder's annotated views through ButterKnife.
      ButterKnife.bind(this, itemView);
    }

    public void onBindData(T model) {

    }

    public void onBindData(T model, int position) {

    }
  }
}
