package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

// Stand-in for App Inventor's EventDispatcher: offers a component's event to the forms that handle it.
public class EventDispatcher
{
  // (form, component name, event name)
  static final LinkedHashSet<List<Object>> registry = new LinkedHashSet<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registry.add(List.of(form, componentName, eventName));
  }

  public static void unregisterEventForDelegation(Form form, String componentName, String eventName)
  {
    registry.remove(List.of(form, componentName, eventName));
  }

  /**
   * Unlike App Inventor's EventDispatcher, this stub never calls a form's dispatchGenericEvent
   * after the specific handlers.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    for (List<Object> entry : new ArrayList<>(registry))
      if (entry.get(2).equals(eventName) && ((Form) entry.get(0)).dispatchEvent(component, (String) entry.get(1), eventName, args))
        return true;
    return false;
  }

  public static String makeFullEventName(String componentName, String eventName)
  {
    return componentName + "$" + eventName;
  }
}
