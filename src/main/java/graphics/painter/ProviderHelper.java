/*
 * Provides static helpers: addPair appends two new entries to a list in order, registerAlgorithm
 * adds an algorithm to a provider and returns the base package joined with the class name, and
 * appendAndBuild finishes a StringBuilder with a text and a closing character. invoke throws
 * ClassCastException for objects that are not EventListener and NullPointerException for null.
 */
package graphics.painter;

import events.ListenerRegistry;

import entries.EntryFactory;
import entries.EntryList;

import listeners.EventListener;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class ProviderHelper implements ListenerRegistry.Callback {

    public static void addPair(EntryFactory.Key key1,
                        EntryFactory.Attribute attr1,
                        EntryList list,
                        EntryFactory.Key key2,
                        EntryFactory.Attribute attr2) {
        var first = EntryFactory.create(key1, attr1);
        list.add(first);
        list.add(EntryFactory.create(key2, attr2));
    }

    public static String registerAlgorithm(String algorithm,
                                    String name,
                                    String basePackage,
                                    String class_,
                                    ConfigurableProvider provider) {
        // The joined name is only returned; the provider is registered with algorithm and name
        // alone.
        String fullName = basePackage + class_;

        provider.addAlgorithm(algorithm, name);
        return fullName;
    }

    public static String appendAndBuild(StringBuilder b, String oldName, char newName) {
        return b.append(oldName).append(newName).toString();
    }

    @Override
    public void invoke(Object o) {
        // Only checks that the listener is present and of the expected type
        ((EventListener) o).getClass();
    }

}
