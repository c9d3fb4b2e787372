package com.im.ijc.df.api.friend.extraproperties;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

/**
 * Finds a control among a customizer panel's components, and a combo's items, as a user would see them.
 */
final class PanelComponents {

    private PanelComponents() {
    }

    static <T extends Component> T find(Component panel, Class<T> type) {
        for (Component component : ((Container) panel).getComponents()) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
        }
        throw new AssertionError("No " + type.getSimpleName() + " in " + panel);
    }

    static List<Object> items(JComboBox<?> combo) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < combo.getItemCount(); i++) {
            items.add(combo.getItemAt(i));
        }
        return items;
    }
}
