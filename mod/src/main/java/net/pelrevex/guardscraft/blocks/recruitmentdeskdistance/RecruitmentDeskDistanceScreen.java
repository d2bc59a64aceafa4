/*
 * The client screen for the ranged-unit recruitment desk. It draws a centred background texture
 * and the player inventory name. It lays out six unit buttons in two columns; each button sends a
 * recruit request to the server with the unit's id and the player's position. Hovering over a
 * button shows the description at the same index. The static open method builds and shows the
 * screen for the local player.
 */
package net.pelrevex.guardscraft.blocks.recruitmentdeskdistance;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;

import net.pelrevex.guardscraft.network.CallRecruitDistanceUnits;
import net.pelrevex.guardscraft.network.Networking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class RecruitmentDeskDistanceScreen extends ContainerScreen<RecruitmentDeskDistanceContainer> {
	/**
	 * This resolves to textures/gui/recruitment_desk.png in the guardscraft namespace.
	 */
	private ResourceLocation GUI = new ResourceLocation("guardscraft", "textures/gui/recruitment_desk.png");

	public RecruitmentDeskDistanceScreen(RecruitmentDeskDistanceContainer container, PlayerInventory inv,
			ITextComponent name) {
		super(container, inv, name);
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		// The darkened backdrop must be drawn first, so that the parent's slots and widgets, and
		// then the tooltips, paint over it.
		func_230446_a_(matrixStack);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		
		// the button index selects the matching unit description
		for(int i = 0;i<field_230710_m_.size();i++) {
			if(field_230710_m_.get(i) instanceof Button) {
				Button btn = (Button) field_230710_m_.get(i);
				if(btn.func_230449_g_()) {
					// The list is rebuilt on every frame for each hovered button.
					ArrayList<String> descriptions = new ArrayList<String>();
					descriptions.add("Javelin is his friend, except when he throws it.");
					descriptions.add("The slingshotman has a very long range, but cause few damages. Not yet implemented.");
					descriptions.add("With his bow, the bowman can keep a area in safety.");
					descriptions.add("A arrow in the heart of his enemies ! The heavy bowman secures efficiently the protection.");
					descriptions.add("Bolts for his crossbow, that is what he wants, the crossbowman.");
					descriptions.add("The unit with a firearm. He costs 6 crowns. Not yet implemented.");
					// The tooltip is drawn at the mouse position, so it follows the cursor.
					func_238652_a_(matrixStack, ITextComponent.func_244388_a(descriptions.get(i)), mouseX, mouseY);
				}
			}
		}
	}
	
	@Override
    protected void func_231160_c_() {
        // The parent's init must run first so that getGuiLeft and getGuiTop hold the centred
        // origin that the buttons are placed from.
        super.func_231160_c_();

        //Unit buttons
		int widthButtonsOnLeft = 5;
		// The left column sits 5 pixels in and the right column 90 pixels in. Rows start at 5, 25
		// and 45, and each button is 80 by 20, so the two columns leave a 5-pixel gap between
		// them.
		int widthButtonsOnRight = 90;
		Button javelinierBtn = this.func_230480_a_(new Button(getGuiLeft() + widthButtonsOnLeft, getGuiTop() + 5, 80, 20, ITextComponent.func_244388_a("Javelinier"),
				(button) -> {
					// Each button sends only its lowercase unit id, and the server decides what to
					// do with it.
					this.recruitUnitDistance("javelinier");
                }));
		Button slingshotmanBtn = this.func_230480_a_(new Button(getGuiLeft() + widthButtonsOnLeft, getGuiTop() + 25, 80, 20, ITextComponent.func_244388_a("Slingshotman"),
				(button) -> {
					this.recruitUnitDistance("slingshotman");
				}));
		Button bowmanBtn = this.func_230480_a_(new Button(getGuiLeft() + widthButtonsOnLeft, getGuiTop() + 45, 80, 20, ITextComponent.func_244388_a("Bowman"),
				(button) -> {
					this.recruitUnitDistance("bowman");
				}));
		
		Button heavyBowmanBtn = this.func_230480_a_(new Button(getGuiLeft() + widthButtonsOnRight, getGuiTop() + 5, 80, 20, ITextComponent.func_244388_a("Heavy bowman"),
				(button) -> {
					this.recruitUnitDistance("heavybowman");
				}));

		Button crossbowmanBtn = this.func_230480_a_(new Button(getGuiLeft() + widthButtonsOnRight, getGuiTop() + 25, 80, 20, ITextComponent.func_244388_a("Crossbowman"),
				(button) -> {
					this.recruitUnitDistance("crossbowman");
				}));
		
		 Button naphthaThrowerBtn = this.func_230480_a_(new Button(getGuiLeft() + widthButtonsOnRight, getGuiTop() + 45, 80, 20, ITextComponent.func_244388_a("Naphtha thrower"),
				 (button) -> {
					 this.recruitUnitDistance("naphthathrower");
				 }));

		// Only the slingshotman button is set inactive, so it cannot be clicked, although its
		// tooltip still shows on hover.
		javelinierBtn.field_230693_o_ = true;
		slingshotmanBtn.field_230693_o_ = false;
		bowmanBtn.field_230693_o_ = true;
		heavyBowmanBtn.field_230693_o_ = true;
        crossbowmanBtn.field_230693_o_ = true;
        naphthaThrowerBtn.field_230693_o_ = true;
    }

    /**
     * send a call to server to recruit the given unit
     * @param unit the unit id
     */
    private void recruitUnitDistance(String unit) {
        //we send a call to server with recruitement for the given unit
        Networking.sendToServer(new CallRecruitDistanceUnits(unit, this.field_230706_i_.field_71439_g.func_233580_cy_()));
    }

    /**
	 * Open the recruitment desk screen
	 */
	public static void open() {
		// The screen is built for the local player, with a menu at the player's position and the
		// desk's name as title.
		Minecraft minecraft = Minecraft.func_71410_x();
		PlayerEntity player = minecraft.field_71439_g;
		// Window id 0 is used. The container is built here from the client world and the player's
		// inventory.
		minecraft.func_147108_a(new RecruitmentDeskDistanceScreen(new RecruitmentDeskDistanceContainer(0, minecraft.field_71441_e, player.func_233580_cy_(), player.field_71071_by, player), player.field_71071_by, ITextComponent.func_244388_a("recruitment_desk_distance")));
	}

	/**
	 * Draw the background layer for the GuiContainer (everything behind the items)
	 */
	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y) {
		// Clear color and binding
		GlStateManager.func_227702_d_(1F, 1F, 1F, 1F);
		// The GUI texture must be bound before blitting, or the background would draw with
		// whatever texture was bound last.
		this.field_230706_i_.func_110434_K().func_110577_a(GUI);

		// Get center
		int relX = (this.field_230708_k_ - this.field_146999_f) / 2;
		int relY = (this.field_230709_l_ - this.field_147000_g) / 2;

		// Draw background
		func_238474_b_(matrixStack, relX, relY, 0, 0, field_146999_f, field_147000_g);
		
	}

	@Override
	protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
		// This draws the player inventory's display name at the title position, in colour 4210752
		// (0x404040, dark grey).
		this.field_230712_o_.func_243248_b(matrixStack, this.field_213127_e.func_145748_c_(), this.field_238744_r_, this.field_238745_s_, 4210752);
	}
	
	
	
	
	
}
