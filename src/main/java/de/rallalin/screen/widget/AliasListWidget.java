/*
 * Keeps a searchable list of alias-to-command rows. Every row lives in allEntries, and only the
 * rows matching the current lowercase query are handed to the superclass for display. addAlias and
 * filter rebuild the shown rows through applyFilter, while a row's own delete button removes it
 * from both lists. Each AliasEntry owns two editable fields and a delete button, lays them out
 * again on every render call from its current bounds, and puts the alias prefix back whenever it
 * is missing.
 */
package de.rallalin.screen.widget;

import de.rallalin.handler.AliasHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_344;
import net.minecraft.class_364;
import net.minecraft.class_4265;
import net.minecraft.class_6379;
import net.minecraft.class_8666;

import org.jspecify.annotations.Nullable;

public class AliasListWidget extends class_4265<AliasListWidget.AliasEntry> {
    private static final String TRANSL_KEY = "config.quick-cmds.screen.alias_element.";
    /**
     * Holds every entry whatever the filter, while the superclass holds only the subset that
     * passed the last filter, so code needing all aliases must read this list.
     */
    private final List<AliasEntry> allEntries = new ArrayList<>();
    /**
     * Stored already lowercased; empty means every entry is shown.
     */
    private String query = "";

    public AliasListWidget(class_310 client, int width, int height, int y, int itemHeight) {
        super(client, width, height, y, itemHeight);
    }

    public void addAlias(String alias, String command) {
        // The new row's delete callback is bound to deleteAlias, and the filter is reapplied, so
        // under an active query the new row stays hidden unless it matches.
        AliasEntry entry = new AliasEntry(this.field_22740, this.field_22758, alias, command, this::deleteAlias);
        allEntries.add(entry);
        applyFilter();
    }

    public void clearAll() {
        allEntries.clear();
        super.method_25339();
    }

    /**
     * Removes the row from both lists without refiltering, since the rows still shown already
     * match the query.
     */
    private void deleteAlias(AliasEntry entry) {
        allEntries.remove(entry);
        super.method_25330(entry);
    }

    public void filter(String query) {
        // For example filter("TP") stores "tp", which then matches an alias "!tpHome" or a command
        // containing "teleport"; null behaves like an empty query.
        this.query = query == null ? "" : query.toLowerCase(Locale.ROOT);
        applyFilter();
    }

    /**
     * Clearing and then re-adding in allEntries order keeps the shown order equal to insertion
     * order; the match reads the fields' current text, so edits typed into a row count.
     */
    private void applyFilter() {
        super.method_25339();
        for (AliasEntry entry : allEntries) {
            if (query.isEmpty()
                    || entry.getAlias().toLowerCase(Locale.ROOT).contains(query)
                    || entry.getCommand().toLowerCase(Locale.ROOT).contains(query)) {
                method_25321(entry);
            }
        }
    }

    /**
     * Returns the live list rather than a copy, so callers see later changes and can change it
     * themselves.
     */
    public List<AliasEntry> getAllEntries() {
        return allEntries;
    }

    @Override
    public int method_25322() {
        return this.field_22758;
    }

    @Override
    protected int method_65507() {
        return method_46426() + field_22758 - 6;
    }

    public static class AliasEntry extends class_4265.class_4266<AliasEntry> {
        private static final class_2561 ALIAS_FIELD_PLACEHOLDER = class_2561.method_43471(TRANSL_KEY + "alias");
        private static final class_2561 COMMAND_FIELD_PLACEHOLDER = class_2561.method_43471(TRANSL_KEY + "command");
        private static final class_2561 DELETE_BTN_TEXT = class_2561.method_43471(TRANSL_KEY + "delete_btn");

        private final class_342 aliasField;
        private final class_342 commandField;
        private final class_344 deleteBtn;

        public AliasEntry(class_310 client, int listWidth, String alias, String command, Consumer<AliasEntry> onDelete) {
            // Only a starting width; render overwrites both widths from the row's current width on
            // every frame.
            int fieldWidth = listWidth / 2;

            this.aliasField = new class_342(client.field_1772, 0, 0, fieldWidth, 16, ALIAS_FIELD_PLACEHOLDER);
            this.aliasField.method_1852(alias);
            this.aliasField.method_47404(ALIAS_FIELD_PLACEHOLDER);

            this.commandField = new class_342(client.field_1772, 0, 0, fieldWidth, 16, COMMAND_FIELD_PLACEHOLDER);
            this.commandField.method_1852(command);
            this.commandField.method_47404(COMMAND_FIELD_PLACEHOLDER);
            this.commandField.method_1880(256);

            // The button passes this row to onDelete, which for rows made by addAlias is
            // deleteAlias.
            this.deleteBtn = new class_344(16, 16, new class_8666(
                    class_2960.method_60656("widget/cross_button"),
                    class_2960.method_60656("widget/cross_button_highlighted")
            ), b -> onDelete.accept(this), DELETE_BTN_TEXT);
        }

        public String getAlias() {
            return aliasField.method_1882();
        }

        public String getCommand() {
            return commandField.method_1882();
        }

        @Override
        public void method_25343(class_332 context, int mouseX, int mouseY, boolean hovered, float deltaTicks) {
            int x = method_46426();
            int y = method_46427();
            int width = method_25368();
            int height = method_25364();
            int btnSize = 16;

            if (hovered) {
                context.method_25294(x, y, x + width, y + height, 0x33FFFFFF);
            }

            // With width 300, fieldWidth is 150, so the alias field gets 130 and the command field
            // 280.
            int fieldWidth = width / 2;

            aliasField.method_46421(x + 10);
            // With height 44 the alias field sits at y + 3 and the command field below at y + 24.
            aliasField.method_46419(y + (height / 2) - 19);
            aliasField.method_25358(fieldWidth - 20);
            // Keep the alias prefixed with a single "!"
            if (!aliasField.method_1882().startsWith(AliasHandler.PREFIX)) {
                // This runs every frame, so even a field the user empties gets the prefix back on
                // the next frame.
                aliasField.method_1852(AliasHandler.PREFIX + aliasField.method_1882());
            }
            aliasField.method_25394(context, mouseX, mouseY, deltaTicks);

            commandField.method_46421(x + 10);
            commandField.method_46419(y + (height / 2) + 2);
            commandField.method_25358(fieldWidth * 2 - 20);
            commandField.method_25394(context, mouseX, mouseY, deltaTicks);

            // Placed 32 from the right edge, leaving a gap beyond the button's 16-pixel size.
            deleteBtn.method_46421(x + width - btnSize * 2);
            deleteBtn.method_46419(y + 4);
            deleteBtn.method_25394(context, mouseX, mouseY, deltaTicks);
        }

        @Override
        public List<? extends class_6379> method_37025() {
            // Both child lists return the same three widgets in the same order.
            return List.of(aliasField, commandField, deleteBtn);
        }

        @Override
        public List<? extends class_364> method_25396() {
            return List.of(aliasField, commandField, deleteBtn);
        }
    }

    @Override
    public @Nullable class_364 method_25399() {
        return super.method_25336();
    }
}
