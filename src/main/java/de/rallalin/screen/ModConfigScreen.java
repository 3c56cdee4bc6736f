/*
 * Config screen that lists aliases as editable entries, with a search filter, a button that adds a
 * blank entry and a done button. The list is filled from the shared config on each init. Closing
 * the screen writes every entry back to the config and saves it before returning to the parent
 * screen.
 */
package de.rallalin.screen;

import de.rallalin.config.ModConfig;
import de.rallalin.screen.widget.AliasListWidget;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;

import org.jspecify.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class ModConfigScreen extends class_437 {

	private static final String TRANSL_KEY = "config.quick-cmds.screen.";
	private static final class_2561 TITLE_TEXT = class_2561.method_43471(TRANSL_KEY + "title");
	private static final class_2561 SEARCHBAR_PLACEHOLDER = class_2561.method_43471(TRANSL_KEY + "search_bar");
	private static final class_2561 CREATE_BUTTON_TEXT = class_2561.method_43471(TRANSL_KEY + "create.btn");

	private final class_437 parent;
	private AliasListWidget listWidget;

	public ModConfigScreen(@Nullable class_437 parent) {
		super(TITLE_TEXT);
		this.parent = parent;
	}

	@Override
	protected void method_25426() {
		class_342 searchField = new class_342(field_22793, field_22789 / 2 - 100, 25, 200, 16, SEARCHBAR_PLACEHOLDER);
		searchField.method_47404(SEARCHBAR_PLACEHOLDER);
		// The listener reads listWidget only when the text changes, and by then the assignment
		// below has already run.
		searchField.method_1863(query -> listWidget.filter(query));
		method_37063(searchField);

		// The width is a third of the screen and x is moved to a third, which centres the list
		// horizontally.
		listWidget = new AliasListWidget(field_22787, field_22789 / 3, field_22790 - 100, 50, 50);
		listWidget.method_46421(field_22789 / 3);

		for (Map.Entry<String, String> entry : ModConfig.INSTANCE.aliases.entrySet()) {
			listWidget.addAlias(entry.getKey(), entry.getValue());
		}
		method_37063(listWidget);

		method_37063(
				class_4185
						.method_46430(CREATE_BUTTON_TEXT, btn -> listWidget.addAlias("", ""))
						.method_46434(field_22789 / 2 + 10, field_22790 - 25, 150, 20)
						.method_46431()
		);
		method_37063(
				class_4185
						.method_46430(class_5244.field_24334, btn -> method_25419())
						.method_46434(field_22789 / 2 - 160, field_22790 - 25, 150, 20)
						.method_46431()
		);
	}

	private void save() {
		// Rebuilds the map from the list: entries with blank aliases are dropped, for duplicate
		// trimmed aliases the later entry's command wins, and blank commands are kept as empty
		// strings.
		ModConfig.INSTANCE.aliases.clear();
		for (AliasListWidget.AliasEntry entry : listWidget.getAllEntries()) {
			String alias = entry.getAlias().trim();
			if (alias.isEmpty()) continue;
			ModConfig.INSTANCE.aliases.put(alias, entry.getCommand().trim());
		}
		ModConfig.save();
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
		super.method_25394(context, mouseX, mouseY, deltaTicks);
		context.method_27534(this.field_22787.field_1772, this.field_22785, this.field_22789 / 2, 8, -1);
	}

	@Override
	public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {
		super.method_25420(context, mouseX, mouseY, deltaTicks);
		method_57735(context);
	}

	@Override
	public void method_25419() {
		// Saving happens on every close, including through the done button, so edits persist
		// without a separate save action.
		save();
		if (parent instanceof ModConfigScreen) {
			super.method_25419();
		}
		this.field_22787.method_1507(this.parent);
	}

	public void open() {
		this.field_22787.method_1507(this);
	}
}
