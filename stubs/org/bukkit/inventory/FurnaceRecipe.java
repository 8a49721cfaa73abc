package org.bukkit.inventory;

import org.bukkit.Material;

/** Stand-in for Bukkit's FurnaceRecipe. */
public class FurnaceRecipe implements Recipe {

	private final Material input;
	private final Material result;

	/**
	 * Input comes first; Bukkit's constructors take the result first.
	 */
	public FurnaceRecipe(Material input, Material result) {
		this.input = input;
		this.result = result;
	}

	public ItemStack getInput() {
		return new ItemStack(input, 1);
	}

	public ItemStack getResult() {
		return new ItemStack(result, 1);
	}
}
