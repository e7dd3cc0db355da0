/*
 * Shows a fixed FAQ as an expandable list. onCreate fills headerTitles with seven questions in
 * display order and childItems with the answer lines for each question, keyed by the question
 * text. It then hands both collections to ExpandableChapterAdapter and sets it on the list view.
 * All text is hard-coded here, so changing an answer means editing these strings.
 */
package com.lorvavik.rsaggarwalclass6mathssolution.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.FaqBackClickListener;
import app.adapter.ExpandableChapterAdapter;

import com.lorvavik.rsaggarwalclass6mathssolution.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FAQActivity extends AppCompatActivity {

    /**
     * Maps each question to its answer lines; a key must equal its header text exactly, which
     * holds because the map is filled by reading the keys back from headerTitles.
     */
    public HashMap<String, List<String>> childItems;
    /**
     * The order of this list is the order the questions appear on screen.
     */
    public ArrayList<String> headerTitles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        ExpandableListView elv_course = findViewById(R.id.listView_expandable);
        ImageButton imageButton = findViewById(R.id.btn_back);
        imageButton.setOnClickListener(new FaqBackClickListener(this));

        headerTitles = new ArrayList<>();
        childItems = new HashMap<>();

        // Each answer list is built right after its question but linked to it only by index
        // further down, so a new question needs both an add call here and a put call with the
        // matching index.
        headerTitles.add("About Maple Learn?");
        ArrayList<String> about = new ArrayList<>();
        // A single-line answer shows as one paragraph under its question.
        about.add("Maple Learn (a subsidiary of Orchard Education Group) is an online education platform that aims at providing free and affordable education for all. We strongly believe that the financial condition of your family should not affect your studies. So, we have provided most of our content for free. But, we have a premium plan too that will offer extra study content with no ads. ");
        headerTitles.add("Do I need to purchase the premium plan to use the App?");
        ArrayList<String> answer = new ArrayList<>();
        answer.add("No, our App is free for all. Our premium plans are for those who want to learn something extra without being interrupted by ads. But, before purchasing any premium plan, try our other free content. If you like the free content, then only buy a premium plan. ");

        headerTitles.add("How can I pay for premium plans?");
        ArrayList<String> answer_1 = new ArrayList<>();
        // The numbering is part of each string, so reordering these lines means renumbering them
        // too.
        answer_1.add("1) Click on the plan you want to purchase.");
        answer_1.add("2) Select the payment option to select or change the payment method.");
        answer_1.add("3) Enter the OTP if required.");
        answer_1.add("4) That's it, you have purchased a premium plan.");
        answer_1.add("N.B.  We recommend you to add your preferred payment method in the Google Play Store before purchasing any premium plan.");

        headerTitles.add("What payment method do we accept?");
        ArrayList<String> answer_2 = new ArrayList<>();
        answer_2.add("You can buy our premium plan with the following payment method:");
        // Tab characters space out the recommendation notes, so their alignment depends on how the
        // row's text view renders tabs.
        answer_2.add("1. UPI \t\t\t\t(Most recommended)");
        answer_2.add("2. Net Banking \t\t\t(Recommended)");
        answer_2.add("3. Credit or Debit Card \t\t(Least recommended)");
        answer_2.add("N.B. Since we use Google's payment system, thus some of the domestic debit and credit cards may not be accepted to buy premium plans. ");

        headerTitles.add("What are the benefits of premium plans?");
        ArrayList<String> answer_3 = new ArrayList<>();
        answer_3.add("Our premium plans have the following benefits:");
        answer_3.add("1) No ads");
        answer_3.add("2) Extra Premium Contents");
        answer_3.add("3) Future Premium contents.");

        headerTitles.add("Why can\u2019t I upgrade my premium plan?");
        ArrayList<String> answer_4 = new ArrayList<>();
        answer_4.add("We have 3 premium plans:");
        answer_4.add("1.\tSilver Plan (1 month validity)");
        answer_4.add("2.\tGold Plan (6 months validity)");
        answer_4.add("3.\tDiamond Plan (12 months validity)");
        answer_4.add("If you have purchased any one of the plans, then you cannot upgrade or downgrade to other plans until your current plan expires.");
        answer_4.add("N.B. Here 1 month = 30 days.");

        headerTitles.add("Purchased a premium plan, but still showing ads?");
        ArrayList<String> answer_5 = new ArrayList<>();
        answer_5.add("If you have purchased any premium plan, but can\u2019t able to access premium content or ads are still showing then try the following thing to solve the problem.");
        answer_5.add("1) Close the app and wait for 2-3 minutes, then again open the app with a proper internet connection.");
        answer_5.add("2) Check if you have logged in to the google play store with the same Gmail ID that has been used for the purchase.");
        answer_5.add("3) If you have changed your phone or cleared google play store and our app's data then, follow steps 1 and 2. ");
        answer_5.add("If the issue still persists, please contact us at support@maplelearn.example ");

        // Index 0 is the first question added and 6 the last; if the add order above changes
        // without these lines, questions get paired with the wrong answers and no error is raised.
        childItems.put(headerTitles.get(0), about);
        childItems.put(headerTitles.get(1), answer);
        childItems.put(headerTitles.get(2), answer_1);
        childItems.put(headerTitles.get(3), answer_2);
        childItems.put(headerTitles.get(4), answer_3);
        childItems.put(headerTitles.get(5), answer_4);
        childItems.put(headerTitles.get(6), answer_5);

        // Both collections are complete before the adapter is created, so the list shows all seven
        // questions from the start.
        ExpandableChapterAdapter expandableCourseAdapter = new ExpandableChapterAdapter(this, headerTitles, childItems);
        elv_course.setAdapter(expandableCourseAdapter);
    }
}
