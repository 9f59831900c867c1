/*
 * Keeps a registry of event handlers per event class, with each handler paired to the executor it
 * should run on. Registration is synchronized and creates a type's handler map on first use. The
 * two-argument form uses the executor given at construction. Lookup by an event's class field a
 * returns that type's live entry set, and access$1100 hands an event to one entry's handler.
 */
package com.google.firebase.components;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class o implements com.google.firebase.a.c, com.google.firebase.a.d {
   /**
    * The outer map is a plain HashMap guarded by the synchronized methods. Registering the same
    * handler again for a type only replaces its executor.
    */
   private final Map<Class<?>, ConcurrentHashMap<com.google.firebase.a.b_2<Object>, Executor>> b = new HashMap<>();
   private final Executor c;
   Queue<com.google.firebase.a.a_2<?>> a = new ArrayDeque<>();

   o(Executor executor) {
      this.c = executor;
   }

   static void access$1100(Map.Entry handlerEntry, com.google.firebase.a.a_2 event) {
      ((com.google.firebase.a.b_2)handlerEntry.getKey()).a(event);
   }

   @Override
   public final synchronized <T> void a(Class<T> type, Executor executor, com.google.firebase.a.b_2<? super T> handler) {
      com.google.android.gms.common.internal.o.a(type);
      com.google.android.gms.common.internal.o.a(handler);
      com.google.android.gms.common.internal.o.a(executor);
      if(!this.b.containsKey(type)) {
         this.b.put(type, new ConcurrentHashMap<>());
      }

      ((ConcurrentHashMap)this.b.get(type)).put(handler, executor);
   }

   @Override
   public final <T> void a(Class<T> type, com.google.firebase.a.b_2<? super T> handler) {
      this.a(type, this.c, handler);
   }

   /**
    * Returns the concurrent map's live entry set rather than a copy, so it can be iterated outside
    * the lock while other registrations go on. A type with no handlers gives an empty set.
    */
   final synchronized Set<Map.Entry<com.google.firebase.a.b_2<Object>, Executor>> a(com.google.firebase.a.a_2<?> event) {
      ConcurrentHashMap<com.google.firebase.a.b_2<Object>, Executor> handlerMap = this.b.get(event.a);
      if(handlerMap == null) {
         return Collections.emptySet();
      } else {
         return handlerMap.entrySet();
      }
   }
}
