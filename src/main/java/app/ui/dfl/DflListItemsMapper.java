/*
 * Turns the list's items into UI states, one per item in input order, each paired with whether
 * that item is accessible. Accessibility is asked of the item itself, given the start day of the
 * screen's item group and the item whose order is one less. A null list yields an empty result.
 */
package app.ui.dfl;

import io.re21.ui.dfl.list.DflListViewModel;
import io.re21.vo.dfl.DflItem;
import io.re21.vo.dfl.DflItemGroup;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DflListItemsMapper extends Lambda<List<DflItemListItemUiState>> implements Function1<List<? extends DflItem>, List<DflItemListItemUiState>> {
   public final DflListViewModel viewModel;

   public DflListItemsMapper(DflListViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final List<DflItemListItemUiState> invoke(List<? extends DflItem> p1) {
      Iterable items = (List)p1;
      Iterable source;
      if (items == null) {
         source = EmptyList.INSTANCE;
      } else {
         source = items;
      }

      final DflListViewModel model = this.viewModel;
      // Initial capacity is the source size when it is known, else 10.
      Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));

      Object element;
      DflItemListItemUiState uiState;
      for(Iterator iterator = source.iterator(); iterator.hasNext(); destination.add(uiState)) {
         element = iterator.next();
         DflItem item = (DflItem)element;
         // Arguments are read from the view model for each item. The group may be null, and then
         // the start day passed on is null too.
         DflListFragmentArgs args = model.getState();
         DflItemGroup group = args.dflItemGroup;
         if (args.dfl.getStartedAt() == null) {
            OffsetDateTime.now();
         }
         DflItem prevItem = null;

         // Looks up the item whose order directly precedes this one.
         if (items != null) {
            Iterator candidates = items.iterator();

            // Scans the whole list for each item, so n items cost about n² comparisons, and the
            // first match wins when orders repeat. For order 3 the item with order 2 is taken; for
            // order 1 only an item with order 0 matches, else prevItem stays null. An item with a
            // null order is compared with null, so the first candidate whose order is null is
            // taken.
            while(candidates.hasNext()) {
               Object candidate = candidates.next();
               DflItem candidateItem = (DflItem)candidate;
               Integer candidateOrder = candidateItem.getOrder();
               Integer itemOrder = item.getOrder();
               if (Intrinsics.areEqual(candidateOrder, itemOrder != null ? itemOrder - 1 : null)) {
                  prevItem = (DflItem)candidate;
                  break;
               }
            }
         }

         Integer startDay = group != null ? group.getStartDay() : null;
         // isAccessible gets the start day and the preceding item, which is null when no item has
         // an order one less.
         uiState = new DflItemListItemUiState(item, item.isAccessible(startDay, prevItem));
      }

      return (List)destination;
   }

}
