/*
 * Defines ten fixed tables of achievement tiers as enums, each with exactly four constants. Each
 * constant bundles a congratulation message, a goal, a player-facing description and a reward.
 * Eight tables hold a single threshold in target, while DeathRangeAchievement and
 * ScoreRangeAchievement hold a minValue and maxValue pair instead. No progress checking happens
 * here: the constants only carry data. Their count of four per table matches the four-slot boolean
 * arrays in GameSettings.
 */
package com.b.a.a.a.d;

public final class Achievements {

    /**
     * Distance tiers for a single run. Targets rise 1000, 2500, 5000, 10000 and rewards rise 50,
     * 100, 150, 250 with them, so declaration order (ordinal 0 to 3) is also difficulty order.
     */
    public static enum DistanceAchievement {
        Asd1("Congrats for running 1000 mtrs ", 1000, "Skate 1,000 m in one go", 50),
        Asd2("Congrats for running 2500 mtrs ", 2500, "Skate 2,500 m in one go", 100),
        Asd3("Congrats for running 5000 mtrs ", 5000, "Skate 5,000 m in one go",150),
        Asd4("Congrats for running 10000 mtrs ", 10000, "Skate 10,000 m in one go",250);

        /**
         * These fields are public and not final, as in every table here. Any code can overwrite a
         * tier's values at runtime, and the change is then seen by every user of that constant.
         */
        public String message;
        public int target;
        public String description;
        public int reward;

        /**
         * Runs once per constant when the enum is first loaded. The argument order is message,
         * target, description, reward, so the last int in each constant is the reward, not a
         * second goal.
         */
        private DistanceAchievement(String message, int target, String description ,int reward) {
            this.message = message;
            this.target = target;
            this.description = description;
            this.reward = reward;
        }
    }

    /**
     * Score thresholds go from 50,000 to 200,000 in steps of 50,000, with rewards 75, 100, 150,
     * 200.
     */
    public static enum ScoreAchievement {
         Asd1("Congrats, 50,000 achieved ", 50000, "Make score of 50,000", 75),
        Asd2("Congrats,  100,000 achieved ", 100000, "Make score of 100,000", 100),
        Asd3("Congrats,  150,000 achieved ", 150000, "Make score of 150,000",150),
        Asd4("Congrats  200,000 achieved ", 200000, "Make score of 200,000",200);

        public String message;
        public int target;
        public String description;
        public int reward;

        private ScoreAchievement(String message, int target, String description, int reward) {
            this.message = message;
            this.target = target;
            this.description = description;
            this.reward = reward;
        }
    }

    /**
     * Coin thresholds go from 250 to 1000 in steps of 250. The constants are named Ascc1 to Ascc4,
     * not Asd or Ad like the other tables, so a lookup by name through valueOf must use these
     * names.
     */
    public static enum CoinAchievement {
        Ascc1("Congrats, 250 coins collected ", 250, "Collect 250 coins in one go", 50),
        Ascc2("Congrats,  500 achieved ", 500, "Collect 500 coins in one go", 100),
        Ascc3("Congrats, 750 achieved ", 750, "Collect 750 coins in one go",150),
        Ascc4("Congrats  1000 achieved ", 1000, "Collect 1,000 coins in one go",250);

        public String message;
        public int target;
        public String description;
        public int reward;

        private CoinAchievement(String message, int target, String description, int reward) {
            this.message = message;
            this.target = target;
            this.description = description;
            this.reward = reward;
        }
    }

    /**
     * Targets here are small counts (1, 3, 7, 10) rather than amounts. The description strings
     * state each tier's condition.
     */
    public static enum MagnetAchievement {
        Ad1("Congrats,Died 10 times ",1,"Login Fb once",50),
        Ad2("Congrats,Died 50 times ", 3,"Use Magnet 3 times",100),
        Ad3("Congrats,Died 75 times ", 7,"Use Magnet 7 times",150),
        Ad4("Congrats,Died 100 times ", 10,"Use Magnet 10 times",250);

        public String message;
        public int target;
        public String description;
        public int reward;

        private MagnetAchievement(String message, int target,String description,int reward) {
            this.message = message;
            this.target = target;
            this.description = description;
            this.reward = reward;
        }
    }

    /**
     * Targets equal the counts given in the descriptions: 10, 50, 75, 100.
     */
    public static enum DeathAchievement{
        Ad1("Congrats,Died 10 times ", 10,"Die 10 times",75),
        Ad2("Congrats,Died 50 times ", 50,"Die 50 times",100),
        Ad3("Congrats,Died 75 times ", 75,"Die 75 times",150),
        Ad4("Congrats,Died 100 times ", 100,"Die 100 times",250);
        public String message;
        public int target;
        public String description;
        public int reward;

        private DeathAchievement(String message, int target,String description,int reward) {
            this.message = message;
            this.target = target;
            this.description = description;
            this.reward = reward;
        }
    }

    /**
     * Each tier gives a window instead of a single target, and the windows are not in ascending
     * order. Ad2 at 45,000 to 50,000 is highest, Ad3 at 27,500 to 30,000 sits below Ad1, and Ad4
     * at 15,000 to 16,000 is lowest. Rewards still rise 75 to 250 by ordinal, so ordinal follows
     * reward, not range position.
     */
    public static enum DeathRangeAchievement{
        Ad1("Congrats,Died 10 times ", 30000,40000,"Die between 30,000 to 40,000",75),
        Ad2("Congrats,Died 50 times ", 45000, 50000,"Die between 45,000 to 50,000",100),
        Ad3("Congrats,Died 10 times ", 27500,30000 ,"Die between 27,500 to 30,000",150),
        Ad4("Congrats,Died 50 times ", 15000, 16000,"Die between 15,000 to 16,000",250);
        public String message;
        /**
         * These are the lower and upper ends of the window. Each constant passes minValue before
         * maxValue, and in every pair shown min is below max.
         */
        public int minValue;
        public int maxValue;
        public String description;
        public int reward;

        private DeathRangeAchievement(String message, int minValue,int maxValue,String description,int reward) {
            this.message = message;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.description = description;
            this.reward = reward;
        }
    }

    /**
     * The windows narrow toward lower scores. Ad1 (8,500 to 9,000) is 500 wide, Ad2 is 250, Ad3 is
     * 100 and Ad4 is 50. Rewards rise 200, 300, 350, 500, the highest of any table, as the window
     * shrinks.
     */
    public static enum ScoreRangeAchievement{
        Ad1("Congrats,Died 10 times ", 8500, 9000,"Score between 8,500 to ,9000",200),
        Ad2("Congrats,Died 50 times ", 7750, 8000, "Score between 7,750 to 8,000",300),
        Ad3("Congrats,Died 75 times ", 6900, 7000,"Score between 6,900 to 7,000",350),
        Ad4("Congrats,Died 100 times ", 5950, 6000,"Score between 5,950 to 6,000",500);
        public String message;
        public int minValue;
        public int maxValue;
        public String description;
        public int reward;

        private ScoreRangeAchievement(String message, int minValue,int maxValue,String description,int reward) {
            this.message = message;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.description = description;
            this.reward = reward;
        }
    }

    /**
     * Thresholds (2,500, 5,000, 10,000, 30,000) and rewards are identical to
     * ScoreNoCoinsAchievement. The two tables differ only in the condition named in the
     * description.
     */
    public static enum ScoreNoHitAchievement{
        Ad1("Congrats,Scored 2,500 ", 2500,"Score 2,500 without Hit",50),
        Ad2("Congrats,Scored 5,000 ", 5000,"Score 5,000 without Hit",100),
        Ad3("Congrats,Scored 10,000 ", 10000,"Score 10,000 without Hit",150),
        Ad4("Congrats,Scored 30,000 ", 30000,"Score 30,000 without Hit",250);

        public String message;
        public int target;
        public String description;
        public int reward;

        private ScoreNoHitAchievement(String message, int target,String description,int reward) {
            this.message = message;
            this.target = target;
            this.description = description;
            this.reward = reward;
        }
    }

    public static enum ScoreNoCoinsAchievement{
        Ad1("Congrats,Scored 2,500 ", 2500,"Score 2,500 without Colllecting Coins",50),
        Ad2("Congrats,Scored 5,000 ", 5000,"Score 5,000 without Colllecting Coins",100),
        Ad3("Congrats,Scored 10,000 ", 10000,"Score 10,000 without Colllecting Coins",150),
        Ad4("Congrats,Scored 30,000 ", 30000,"Score 30,000 without Colllecting Coins",250);

        public String message;
        public int target;
        public String description;
        public int reward;

        private ScoreNoCoinsAchievement(String message, int target,String description,int reward){
            this.message = message;
            this.target = target;
            this.description = description;
            this.reward = reward;

        }
    }

    /**
     * Targets are minutes per the descriptions (5, 7, 10, 15). A caller comparing them against
     * elapsed time in seconds must convert first, so 5 becomes 300 s.
     */
    public static enum PlayTimeAchievement{
        Ad1("Congrat! Finished ", 5,"Play 5 min",75),
        Ad2("Congrats,Finished", 7,"Play 7 min",100),
        Ad3("Congrats,Finished ",10,"Play 10 min ",150),
        Ad4("Congrats,Finished ",15,"Play 15 min",250);

        public String message;
        public int target;
        public String description;
        public int reward;

        private PlayTimeAchievement(String message, int target,String description,int reward){
            this.message = message;
            this.target = target;
            this.description = description;
            this.reward = reward;
        }
    }
}
